// Stand-in for the file picker's activity: lists the files under the app's external files folder and the
// external storage whose names end with one of the asked extensions, lets the user tick up to the maximum, and
// returns the ticked paths (ArrayList<String>, extra "SELECTED_DOCS") with RESULT_OK.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FilePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_THEME = "THEME";
    static final String EXTRA_EXTENSIONS = "EXTENSIONS";
    private static final int MAX_DEPTH = 5;

    private final List<String> paths = new ArrayList<String>();
    private ListView listView;
    private Button okButton;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setTitle("选择文件");
        maxCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_COUNT, 1));
        List<String> exts = intent.getStringArrayListExtra(EXTRA_EXTENSIONS);
        List<String> selected = intent.getStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS);

        // This stub finds files by walking these two folders to a depth of five, whereas the
        // library's picker gets its document list from a media store query.
        List<File> roots = new ArrayList<File>();
        roots.add(getExternalFilesDir(null));
        roots.add(Environment.getExternalStorageDirectory());
        for (File root : roots) {
            scan(root, exts == null ? new ArrayList<String>() : exts, 0);
        }
        Collections.sort(paths);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<String>();
        for (String p : paths) {
            names.add(new File(p).getName());
        }
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
        TextView empty = new TextView(this);
        empty.setText("没有找到文件");
        empty.setVisibility(View.GONE);
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        okButton = new Button(this);
        root.addView(okButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (selected != null) {
            for (String s : selected) {
                int i = paths.indexOf(s);
                if (i >= 0 && listView.getCheckedItemCount() < maxCount) {
                    listView.setItemChecked(i, true);
                }
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.isItemChecked(position) && listView.getCheckedItemCount() > maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(FilePickerActivity.this, "最多选择" + maxCount + "个文件", Toast.LENGTH_SHORT).show();
                }
                updateButton();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> result = new ArrayList<String>();
                for (int i = 0; i < paths.size(); i++) {
                    if (listView.isItemChecked(i)) {
                        result.add(paths.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(FilePickerConst.KEY_SELECTED_DOCS, result));
                finish();
            }
        });
        updateButton();
    }

    private void updateButton() {
        okButton.setText("确定(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
    }

    private void scan(File dir, List<String> exts, int depth) {
        File[] files = dir == null || depth > MAX_DEPTH ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                if (!f.isHidden()) {
                    scan(f, exts, depth + 1);
                }
            } else if (matches(f.getName(), exts)) {
                String path;
                try {
                    path = f.getCanonicalPath();
                } catch (IOException e) {
                    path = f.getAbsolutePath();
                }
                if (!paths.contains(path)) {
                    paths.add(path);
                }
            }
        }
    }

    private static boolean matches(String name, List<String> exts) {
        String lower = name.toLowerCase(Locale.US);
        for (String ext : exts) {
            if (ext != null && ext.length() > 0 && lower.endsWith(ext.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }
}
