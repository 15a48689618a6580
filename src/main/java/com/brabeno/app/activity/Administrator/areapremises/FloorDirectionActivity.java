/*
 * Shows a fixed single-choice list of eight directions and pre-checks the entry whose text equals
 * the incoming name extra. A tap returns that entry's name and code with result code 2102 and
 * closes the screen.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * Picks the corridor direction of a building; answers 2102 with name and code.
 */
public class FloorDirectionActivity extends NormalActivity {
    /**
     * Parallel arrays: index i of names pairs with index i of codes, so both must keep the same
     * length and order.
     */
    private String[] names = {"东", "南", "西", "北", "东南", "东北", "西南", "西北"};
    private String[] codes = {"1", "2", "3", "4", "5", "6", "7", "8"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.admin_pick_list_layout);
        setTitle("过道方向");
        ListView listView = (ListView) findViewById(R.id.pick_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        String name = getIntent().getStringExtra("name");
        // A null or unmatched name leaves nothing checked; equals is called on the array element,
        // so a null extra is harmless.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The result code is 2102, not RESULT_OK, so the caller must test for 2102.
                setResult(2102, new Intent().putExtra("name", names[position]).putExtra("code", codes[position]));
                finish();
            }
        });
    }
}
