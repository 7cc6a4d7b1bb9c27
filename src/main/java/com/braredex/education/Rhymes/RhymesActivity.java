/*
 * Shows a three-column grid of twelve rhyme images and opens the matching rhyme screen when one is
 * tapped. onCreate loads a banner ad, logs an analytics event, and wires the home button. It then
 * attaches an adapter to an empty list, which prepareIndexData fills and announces. The adapter's
 * view holders map the tapped position to a rhyme activity, so the order of entries in
 * prepareIndexData must match the position checks in the click listener. The home button and the
 * back key both return to MainActivity without a transition animation.
 */
package com.braredex.education.Rhymes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.braredex.education.IndexModel;
import com.braredex.education.MainActivity;
import com.braredex.education.R;

import java.util.ArrayList;
import java.util.List;

public class RhymesActivity extends Activity {

    RecyclerView rhymesListView;
    /**
     * The activity and the adapter share this one list by reference, so entries added here reach
     * the grid only after the adapter is notified.
     */
    List<IndexModel> indexModelList;
    IndexListAdapter indexListAdapter;
    ImageButton homeButton;
    AdView mAdView;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhymes);

        mAdView = (AdView) findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Logs a select-content event that names this screen, using a fixed item id and a content
        // type.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 21);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "PlayGroup RhymesActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PlayGroup RhymesActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        homeButton = (ImageButton) findViewById(R.id.homeButton);
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RhymesActivity.this, MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, a MainActivity already in the task is brought
                // forward and the activities above it are cleared, instead of a second copy being
                // stacked; finish() also removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Passing zero for both animations makes the switch to MainActivity happen without
                // a transition.
                overridePendingTransition(0, 0);
                finish();
            }
        });

        // The list is created before the adapter because the adapter keeps this exact instance
        // rather than a copy.
        indexModelList = new ArrayList<>();
        rhymesListView = (RecyclerView) findViewById(R.id.rhymesListView);
        indexListAdapter = new IndexListAdapter(indexModelList);
        // Three vertical columns, so the twelve images form four rows of three.
        rhymesListView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        rhymesListView.setItemAnimator(new DefaultItemAnimator());
        rhymesListView.setAdapter(indexListAdapter);

        // Filling runs after the adapter is attached, so the notifyDataSetChanged call at the end
        // of prepareIndexData reaches the RecyclerView.
        prepareIndexData();
    }

    /**
     * Appends the twelve index images in a fixed order, and list index i is the position that
     * branch i of the click listener handles. For example, the fourth entry is position 3, which
     * opens HumptyDumptySatOnWallActivity. A second call would duplicate the entries as positions
     * 12 to 23, which would display but match no branch when tapped.
     */
    private void prepareIndexData() {
        IndexModel index = new IndexModel(R.drawable.baabaa_blacksheep_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.twinkletwinkle_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.bitsofpapers_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.humptydumpty_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.jackandjill_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.rainraingoaway_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.chubbycheeksdimplechin_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.johnyjohnyyespapa_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.onetwobucklemyshoe_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.iamlittleteapot_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.ellytheelephant_index);
        indexModelList.add(index);

        index = new IndexModel(R.drawable.dingdongbell_index);
        indexModelList.add(index);

        // One full refresh after all twelve additions, rather than a refresh for each item.
        indexListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(RhymesActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Inflates one image cell for each IndexModel and binds its drawable; the navigation on tap
     * lives in ViewHolder.
     */
    class IndexListAdapter extends RecyclerView.Adapter<IndexListAdapter.ViewHolder> {
        private List<IndexModel> indexList;

        class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView indexImage;

            /**
             * The click listener is attached once per holder when it is created. Because the
             * position is read at tap time, a recycled holder showing a different item still
             * routes to the right screen.
             */
            ViewHolder(View view) {
                super(view);
                indexImage = (ImageView) view.findViewById(R.id.indexImageView);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getPosition gives the holder's current position in the adapter. If the
                        // holder is not bound (NO_POSITION, -1), no branch below matches and the
                        // tap does nothing.
                        int position = getPosition();

                        // These are separate if statements, but at most one can match because
                        // position is a single value.
                        if (position == 0) {
                            Intent intent = new Intent(RhymesActivity.this, BaaBlackSheepActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 1) {
                            Intent intent = new Intent(RhymesActivity.this, TwinkleLittleStarActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 2) {
                            Intent intent = new Intent(RhymesActivity.this, BitsOfPaperActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 3) {
                            Intent intent = new Intent(RhymesActivity.this, HumptyDumptySatOnWallActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 4) {
                            Intent intent = new Intent(RhymesActivity.this, JackAndJillActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 5) {
                            Intent intent = new Intent(RhymesActivity.this, RainGoAwayActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 6) {
                            Intent intent = new Intent(RhymesActivity.this, ChubbyCheeksActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 7) {
                            Intent intent = new Intent(RhymesActivity.this, JohnyJohnyYesPapaActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 8) {
                            Intent intent = new Intent(RhymesActivity.this, BucklemyshoeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 9) {
                            Intent intent = new Intent(RhymesActivity.this, IamLittleTeapotActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        if (position == 10) {
                            Intent intent = new Intent(RhymesActivity.this, EllieTheElephantActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (position == 11) {
                            Intent intent = new Intent(RhymesActivity.this, DingDongBellActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
            }
        }

        IndexListAdapter(List<IndexModel> indexList) {
            this.indexList = indexList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself;
            // parent is passed only so the layout parameters resolve.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.index_list, parent, false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position indexes directly into the shared list, and the model supplies a
            // drawable resource id for the cell.
            IndexModel indexModel = indexList.get(position);
            holder.indexImage.setImageResource(indexModel.getIndexImage());
        }

        @Override
        public int getItemCount() {
            // The grid's size follows the shared list, which holds twelve entries after
            // prepareIndexData.
            return indexList.size();
        }
    }
}
