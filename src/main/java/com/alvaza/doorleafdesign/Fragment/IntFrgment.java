/*
 * Shows a retry screen whose button loads categories and then opens the next fragment in the
 * R.id.fargment container. On a click it checks connectivity. When offline, it tints the image,
 * shows progress and replaces itself with a fresh copy holding the same arguments. When online, it
 * picks one of three paths from mParam2 and the shared Category list. It can fetch once from the
 * Firebase node named by R.string.Topic and open RecyleViewFragment on the default category, fetch
 * and open FlipbuttonFragment, or look up an already cached category without fetching. Each fetch
 * replaces the shared list and writes every entry to the UrlDetails table.
 */
package com.alvaza.doorleafdesign.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.alvaza.doorleafdesign.Check.Category;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Model.Urlmodel;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.data.DatabaseHelper;
import com.alvaza.doorleafdesign.data.UrlDetails;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.List;

public class IntFrgment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Reference that the current fetch listens on. It is kept together with categoryListener so
     * the pending listener can be removed before a new fetch and in onDestroy.
     */
    DatabaseReference databaseuser;
    /**
     * Last listener registered. It is set in the same statement that registers it, so whenever it
     * is non-null, databaseuser is non-null too.
     */
    ValueEventListener categoryListener;
    CountDownTimer timer;
    public IntFrgment() {
        // Required empty public constructor
    }

    /**
     * param1 carries a url. param2 selects the click path: null, "Category", or a category id to
     * look up in the shared list.
     */
    public static IntFrgment newInstance(String param1, String param2) {
        IntFrgment fragment = new IntFrgment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2,param2);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, and then both params
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2=getArguments().getString(ARG_PARAM2);


        }

    }
    /**
     * Caches the inflated view across onCreateView calls. On reuse the view is detached from its
     * old parent first, because a View with a parent cannot be added to another container.
     */
    private View mViewRoot;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (mViewRoot == null) {
            mViewRoot= inflater.inflate(R.layout.fragment_int_frgment, container, false);
        }
        else {
            if (mViewRoot.getParent() != null) {
                ((ViewGroup) mViewRoot.getParent()).removeView(mViewRoot);
            }
        }
        return mViewRoot;




    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {

        Button button=view.findViewById(R.id.btn);
        // Id of the category opened by default after a fetch on the first path.
        final String firstCategory=getActivity().getString(R.string.first);
            final ProgressBar progressBar=view.findViewById(R.id.pbHeaderProgress);
            final ImageView imageView=view.findViewById(R.id.image);
            // Progress stays hidden until the button is pressed.
            progressBar.setVisibility(View.GONE);
            // Captured here for the offline path. The online paths call getFragmentManager() again
            // inside their callbacks, when the fetch returns.
            final FragmentManager fragmentManager=getFragmentManager();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConnectivityManager connMgr = (ConnectivityManager) getActivity()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no active network, which counts
                // as offline.
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                boolean isConnected = networkInfo != null
                        && networkInfo.isConnectedOrConnecting();
                if (isConnected) {

                    // Swaps the image for the progress bar while the fetch or lookup runs.
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                        // Tested first, so a null second argument or an empty shared list always
                        // leads to a fetch that ends on RecyleViewFragment, even when mParam2 is
                        // "Category". The "Category" path below runs only when the list already
                        // has entries.
                        if (mParam2==null || Category.getCategory().size()==0){
                            try {
                            String Topic = getString(R.string.Topic);
                            Log.d("yes1", "yes");
                                try {
                                    // Drops the listener from an earlier click before databaseuser
                                    // is pointed at a new reference. This way, at most one pending
                                    // fetch can replace fragments.
                                    if (categoryListener != null) databaseuser.removeEventListener(categoryListener);
                                    databaseuser = FirebaseDatabase.getInstance().getReference(Topic);
                                    Log.d("yes1", "yes");
                                }catch (Exception e){
                                    Log.d("yes1",""+e);
                                }
                            // A single-value listener fires once with the node's current data, or
                            // once with onCancelled, and is then removed by Firebase.
                            databaseuser.addListenerForSingleValueEvent(categoryListener = new ValueEventListener() {
                                // A field of this listener instance, so each fetch starts from a
                                // new empty list that later becomes the shared one.
                                ArrayList<Urlmodel> urlmodels = new ArrayList<Urlmodel>();
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    // If mapping a child throws, the loop stops there, and the
                                    // children already added are still stored below.
                                    try {
                                        Log.d("yes1","yes");
                                    for (DataSnapshot userSnapshot : dataSnapshot.getChildren()) {
                                        Log.e("TAG", "Snapshot");
                                        Urlmodel model= userSnapshot.getValue(Urlmodel.class);
                                        String id=userSnapshot.getKey();
                                        // The snapshot key becomes the entry's id. For example, a
                                        // child under key "k2" gets id "k2", which is what
                                        // firstCategory and mParam2 are compared against.
                                        model.setId(id);
                                        Log.d("check2",model+"child"+id);
                                        urlmodels.add(model);

                                    }
                                    }catch (Exception e){
                                        Log.d("yes1",""+e);
                                    }
                                    // Replaces the shared list, so FlipbuttonFragment and later
                                    // clicks see this fetch's entries.
                                    Category.setCategory(urlmodels);
                                    // Writes one UrlDetails row per entry, built from its url and
                                    // id. A failure on one row is logged and the loop goes on with
                                    // the next.
                                    for (int i = 0; i < Category.getCategory().size(); i++) {
                                        try {
                                            UrlDetails details = new UrlDetails(Category.getCategory().get(i).getUrl(), Category.getCategory().get(i).getId());
                                            Log.d("Check5", details.imageaddress + "yes" + details.imageurl);

                                            // getHelper opens the database helper on first use,
                                            // and onDestroy releases it.
                                            Dao<UrlDetails, Integer> dao = getHelper().getUrlDao();

                                            Log.d("Check5", "" + details);
                                            dao.create(details);
                                        }catch (Exception e){
                                            Log.d("Check5","yes"+e);
                                        }
                                    }

                                    Log.d("check2","yes"+mParam2+mParam1);
                                    // Starts as a new empty Urlmodel. If no id matches, it stays
                                    // that object. If several ids match, the last one wins.
                                    Urlmodel first = new Urlmodel();
                                    for (int i = 0; i < Category.getCategory().size(); i++) {
                                        if (firstCategory.equals(Category.getCategory().get(i).getId())) {
                                            first=Category.getCategory().get(i);
                                        }
                                    }
                                    // Overwrites this instance's arguments with the chosen entry's
                                    // url and id, and these are what RecyleViewFragment receives.
                                    mParam1 = first.getUrl();
                                    mParam2 = first.getId();
                                    progressBar.setVisibility(View.GONE);

                                    Log.d("check1","int"+mParam1);
                                    Log.d("check1","in"+mParam1+mParam2);

                                    // If the replacement cannot be committed, for example because
                                    // the fragment is detached or its state is already saved, the
                                    // catch discards the cached data. It clears the shared list
                                    // and deletes every stored UrlDetails row, so the next attempt
                                    // starts empty.
                                    try {
                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        transaction.replace(R.id.fargment, RecyleViewFragment.newInstance(mParam1, mParam2));
                                        transaction.commit();
                                    } catch (Exception e) {
                                        Log.d("yesali","in");
                                        // Clearing and deleting run only when the shared list has
                                        // entries, and any error there is ignored.
                                        if (Category.getCategory().size()>0) {
                                            try {
                                            Category.getCategory().clear();
                                            List<UrlDetails> urlDetailsList =
                                                    getHelper().getUrlDao().queryForAll();
                                            if (urlDetailsList.size()>0) {
                                                Log.d("size", "yes");
                                                getHelper().getUrlDao().delete(urlDetailsList);

                                            }

                                                Log.d("yesali","in"+Category.getCategory().size());
                                                Log.d("yesali","data"+urlDetailsList.size());

                                            }catch (Exception e3){

                                            }
                                        }
                                    }
                                }
                                // Called when the read fails or is refused. The progress bar is
                                // hidden and the image shown again so the button can be pressed
                                // once more.
                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                    progressBar.setVisibility(View.GONE);
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            });
                            }catch (Exception e){
                                Log.d("check45",""+e);
                            }

                        }else if (mParam2.equals("Category")){
                            // Reached only when mParam2 is "Category" and the shared list is
                            // non-empty. It refetches the node, replaces the list and writes the
                            // rows as above, then opens FlipbuttonFragment.
                            Log.d("yesali","in2"+Category.getCategory().size());

                            String Topic = getString(R.string.Topic);
                            if (categoryListener != null) databaseuser.removeEventListener(categoryListener);
                            databaseuser = FirebaseDatabase.getInstance().getReference(Topic);
                            Log.d("yes1", "yes");
                            databaseuser.addListenerForSingleValueEvent(categoryListener = new ValueEventListener() {
                                ArrayList<Urlmodel> urlmodels = new ArrayList<Urlmodel>();
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {

                                    // No try wraps this loop, so an exception while mapping a
                                    // child leaves onDataChange before the shared list is
                                    // replaced.
                                    for (DataSnapshot userSnapshot : dataSnapshot.getChildren()) {
                                        Log.e("TAG", "Snapshot");
                                        Log.e("TAG", "Snapshot");
                                        Urlmodel model= userSnapshot.getValue(Urlmodel.class);
                                        String key=userSnapshot.getKey();
                                        model.setId(key);
                                        Log.d("check2",model+"child"+key);
                                        urlmodels.add(model);

                                    }
                                    Category.setCategory(urlmodels);

                                    Log.d("yesali","in3"+Category.getCategory().size());


                                    for (int i = 0; i < Category.getCategory().size(); i++) {
                                        try {
                                            UrlDetails details = new UrlDetails(Category.getCategory().get(i).getUrl(), Category.getCategory().get(i).getId());
                                            Log.d("Check5", details.imageaddress + "yes" + details.imageurl);

                                            Dao<UrlDetails, Integer> dao = getHelper().getUrlDao();

                                            Log.d("Check5", "" + details);
                                            dao.create(details);
                                        }catch (Exception e){
                                            Log.d("Check5","yes"+e);
                                        }
                                    }

                                    try {
                                        Log.d("yesali", "in" + Category.getCategory().size());
                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        transaction.replace(R.id.fargment, FlipbuttonFragment.newInstance(mParam1));
                                        // Sets backpress to 1 in the same step as the switch to
                                        // FlipbuttonFragment, before commit.
                                        CheckArraylist.setBackpress(1);
                                        transaction.commit();
                                    } catch (Exception e) {
                                        Log.d("yesali", "in");
                                        if (Category.getCategory().size() > 0) {
                                            try {
                                                Category.getCategory().clear();
                                                List<UrlDetails> urlDetailsList =
                                                        getHelper().getUrlDao().queryForAll();
                                                if (urlDetailsList.size() > 0) {
                                                    Log.d("size", "yes");
                                                    getHelper().getUrlDao().delete(urlDetailsList);

                                                }

                                                Log.d("yesali", "in" + Category.getCategory().size());
                                                Log.d("yesali", "data" + urlDetailsList.size());

                                            } catch (Exception e3) {

                                            }
                                        }
                                    }
                                }

                                // Same recovery as on the first path: hide the progress bar and
                                // show the image again.
                                @Override
                                public void onCancelled(DatabaseError databaseError) {
                                    progressBar.setVisibility(View.GONE);
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            });

                        }else {
                            // Third path, with no fetch: mParam2 is looked up among the cached
                            // ids. For example, with cached ids "k1" and "k2" and mParam2 "k2",
                            // RecyleViewFragment opens with k2's url and id.
                            String category = mParam2;
                            Log.d("yes2","yes"+category);
                            Urlmodel first = new Urlmodel();
                            for (int i = 0; i < Category.getCategory().size(); i++) {
                                if (category.equals(Category.getCategory().get(i).getId())) {
                                    first=Category.getCategory().get(i);
                                }
                            }
                        // If no cached id matches, these come from the empty Urlmodel created
                        // above.
                        mParam1 = first.getUrl();
                        mParam2 = first.getId();
                            progressBar.setVisibility(View.GONE);

                            Log.d("check1","int"+mParam1);
                            Log.d("check1","in"+mParam1+mParam2);
                            FragmentTransaction transaction=getFragmentManager().beginTransaction();
                            transaction.replace(R.id.fargment,RecyleViewFragment.newInstance(mParam1,mParam2));
                            transaction.commit();

                    }

                } else {


                    // Offline: the image is tinted with the preloader start color and progress is
                    // shown.
                    Resources res = getActivity().getResources();
                    Log.d("check1","Offint"+mParam1);
                    Log.d("check1","Offin"+mParam1+mParam2);
                    int defaultColor = res.getColor(R.color.color_preloader_start);
                    imageView.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);
                    progressBar.setVisibility(View.VISIBLE);

                    // Replaces this fragment with a new IntFrgment holding the same two arguments,
                    // so the retry screen comes back, using the manager captured at view creation.
                    FragmentTransaction transaction=fragmentManager.beginTransaction();
                    transaction.replace(R.id.fargment,IntFrgment.newInstance(mParam1,mParam2));
                    transaction.commit();



                }
            }
        });



    }catch (Exception e){
            // This catch covers only the view lookups and listener registration. Exceptions thrown
            // later inside the click handler are not caught here.
            Log.d("check45",""+e);
        }
    }

    /**
     * Stays null until getHelper first needs the database. onDestroy sets it back to null after
     * release.
     */
    private DatabaseHelper databaseHelper = null;
    /**
     * Creates the helper through OpenHelperManager at most once per instance. Each helper obtained
     * here is matched by one releaseHelper call in onDestroy.
     */
    private DatabaseHelper getHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class);
        }
        return databaseHelper;
    }

    @Override
    public void onDestroy() {
        // Removing the pending listener keeps a late Firebase response from running its callbacks
        // against a destroyed fragment.
        if (categoryListener != null) {
            databaseuser.removeEventListener(categoryListener);
        }
        // Releases the helper only if one was obtained, then clears the field so a later getHelper
        // would obtain a new one.
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
        super.onDestroy();
    }


}
