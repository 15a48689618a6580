/*
 * Shows the repair reputation screen. onCreate sets the layout and binds the annotated fields to
 * their views, and each onResume shows the back button and title and attaches click handling.
 * Clicks are told apart by comparing the clicked view with the bound fields, and the back button
 * finishes the activity.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 报修信誉
 */
public class SchoolRepairReputationActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.reputation_circle)
    CircleImageView reputationCircle;
    @Bind(R.id.reputation_name)
    TextView reputationName;
    @Bind(R.id.reputation_ratingBar)
    RatingBar reputationRatingBar;
    @Bind(R.id.reputation_repair_content_num)
    TextView reputationRepairContentNum;
    @Bind(R.id.reputation_repair_num)
    TextView reputationRepairNum;
    @Bind(R.id.reputation_user_layout)
    RelativeLayout reputationUserLayout;
    @Bind(R.id.reputation_content_layout)
    RelativeLayout reputationContentLayout;
    @Bind(R.id.reputation_line_layout)
    View reputationLineLayout;
    @Bind(R.id.reputation_rating_5)
    TextView reputationRating5;
    @Bind(R.id.reputation_rating_4)
    TextView reputationRating4;
    @Bind(R.id.reputation_rating_3)
    TextView reputationRating3;
    @Bind(R.id.reputation_rating_2)
    TextView reputationRating2;
    @Bind(R.id.reputation_rating_1)
    TextView reputationRating1;
    @Bind(R.id.reputation_see_user_repair)
    TextView reputationSeeUserRepair;
    @Bind(R.id.reputation_list)
    LinearLayout reputationList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_repair_reputation_layout);
        // Must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the title and listeners are set again each time; it only
        // reapplies the same values.
        initTitle();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("报修信誉");
        reputationSeeUserRepair.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Comparing by identity works because the fields hold the same view objects that deliver
        // the click.
        if (v == leftButton) {
            finish();
        } else if (v == reputationSeeUserRepair) {

        }
    }
}
