/*
 * Shows one category as a two-column image grid, with mParam1 as the JSON source URL and mParam2
 * as the title and the name of a cached list file. onViewCreated reads that file, one URL per
 * line, and rotates it to start at a saved offset. If the file cannot be opened, it starts mytask
 * to download the list, or swaps in IntFrgment when there is no URL or no network. mytask fills
 * the same two lists, writes them to the file and builds the adapter. Clicks open
 * ViewPagerOnlineAcivity at the clicked position, and some clicks pass through an interstitial
 * first.
 */
package com.alvaza.doorleafdesign.Fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.alvaza.doorleafdesign.Activity.ViewPagerOnlineAcivity;
import com.alvaza.doorleafdesign.Adopter.AdopterOnline;
import com.alvaza.doorleafdesign.BuildConfig;
import com.alvaza.doorleafdesign.Check.Category;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Json.JSONParser;
import com.alvaza.doorleafdesign.Model.Imagemodel;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.extra.RecyclerTouchListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecyleViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * AdMob interstitial, always tried first; if it fails to load, its listener starts loading the
     * Facebook interstitial in interstitialAd as a fallback.
     */
    com.google.android.gms.ads.InterstitialAd loadInterstitialAd;
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    public static final int ITEMS_PER_AD = 10;
    ProgressBar progressBar;
    /**
     * data and dataS are parallel lists: data holds Imagemodel entries for the adapter, and dataS
     * holds the same URLs as strings for the viewer intent and the cache file. Index i in one
     * matches index i in the other.
     */
    List<Object> data = new ArrayList<>();
    ArrayList<String> dataS = new ArrayList<>();
    AdopterOnline gridViewAdopter;
    private View mViewRoot;
    private InterstitialAd interstitialAd;
    /**
     * Starts as a task that has never been executed, so onPause and onResume can call cancel and
     * isCancelled on it before any download has begun.
     */
    mytask mytask = new mytask();
    /**
     * Kept in a field so the listener added by an earlier onViewCreated can be removed before a
     * new one is attached to the same RecyclerView.
     */
    RecyclerTouchListener touchListener;

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 150;

    public RecyleViewFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments are stored in the Bundle so they survive the system recreating the fragment;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static RecyleViewFragment newInstance(String param1, String param2) {
        RecyleViewFragment fragment = new RecyleViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Initialize the Universal Image Loader
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(getActivity());
        // ImageLoader.getInstance() is a shared singleton, so this configuration applies to the
        // whole process, not just this fragment.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is inflated once and reused on later calls. A View can have only one
        // parent, so the else branch detaches it before it is returned again.
        if (mViewRoot == null) {
            mViewRoot = inflater.inflate(R.layout.fragment_online_fargment, container, false);
        } else {
            // Reuse the cached view; detach it from its old parent first.
            if (mViewRoot.getParent() != null) {
                ((ViewGroup) mViewRoot.getParent()).removeView(mViewRoot);
            }
        }

        return mViewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts as soon as the view exists, so an ad may already be ready by the time the
        // user taps a qualifying item.
        loadInterstitialAd = new com.google.android.gms.ads.InterstitialAd( getActivity());
        loadInterstitialAd.setAdUnitId(BuildConfig.load_interstitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd.loadAd(adRequest);
        interstitialAd = new InterstitialAd(getActivity(), BuildConfig.facebook_load_interstitial);

        // This listener is replaced by the one set at the end of this method, which keeps the same
        // Facebook fallback and adds navigation when the ad closes.
        loadInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the Facebook interstitial.

                interstitialAd.loadAd();

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
            }

        });

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Opens the viewer at the position that the click handler stored in CheckArraylist
                // before showing the ad.
                Intent intent = new Intent(getActivity(), ViewPagerOnlineAcivity.class);
                intent.putStringArrayListExtra("data", dataS);
                intent.putExtra("key1", CheckArraylist.getClick() + "");
                startActivity(intent);

            }

            @Override
            public void onError(Ad ad, AdError error) {



            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // R.id.fargment is the activity's container for this fragment and for the IntFrgment that
        // may replace it below.
        getActivity().findViewById(R.id.fargment).setVisibility(View.VISIBLE);
        Log.d("size", Category.getCategory().size() + "");
        getActivity().setTitle(mParam2);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressBar = view.findViewById(R.id.pbHeaderProgress);

        // isConnected also counts a connection that is still being set up; it only decides whether
        // the download path can run.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        Log.d("check1",""+ mParam1);
        Log.d("check1",""+mParam2);
        // A view made again from the cached root reads its list afresh
        dataS = new ArrayList<>();
        data = new ArrayList<>();
        try {
        Log.d("key2","ye");
        // If the category was never cached, openFileInput throws FileNotFoundException. The catch
        // below then sets taskcheck to 1 so the download path runs.
        InputStream inputStream = getActivity().getApplication().openFileInput(mParam2 + ".txt");
            Log.d("key2",""+inputStream);
            if (inputStream != null) {
                progressBar.setVisibility(View.GONE);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";

                while ((receiveString = bufferedReader.readLine()) != null) {
                    dataS.add(receiveString);
                    data.add(new Imagemodel(receiveString));

                }
                // Setting the shared flag to 0 keeps the download branch below from running when
                // the cached list was read.
                CheckArraylist.setTaskcheck(0);
                inputStream.close();


                // The offset comes from a shared static in CheckArraylist. A value past the end
                // falls back to 10, and the value in use is saved under "num" in the "shfel"
                // preferences.
                int offset = CheckArraylist.getShfil();
                if (offset > data.size()) {
                    CheckArraylist.setShfil(10);
                    offset = 10;
                }
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("shfel", Context.MODE_PRIVATE).edit();
                editor.putInt("num", offset);
                editor.apply();

                // Rotate the list so it starts at the saved offset.
                ArrayList<String> rotatedUrls = new ArrayList<>();
                List<Object> rotatedImages = new ArrayList<>();
                // Example: with 25 URLs and offset 20, the new order is items 20 to 24, then 0 to
                // 19. With 5 URLs and a reset offset of 10, the first step wraps to 0, so the
                // original order is kept.
                for (int i = 0; i < data.size(); i++) {
                    if (offset >= data.size()) {
                        offset = 0;
                    }
                    String imageUrl = ((Imagemodel) data.get(offset)).getUrl();
                    Log.d("check785", "" + imageUrl);
                    rotatedUrls.add(imageUrl);
                    rotatedImages.add(new Imagemodel(imageUrl));
                    offset++;
                }
                Log.d("check785", "" + rotatedImages.size());
                Log.d("check785", "" + data.size());
                // Both rotated lists replace the originals together, so a click position indexes
                // dataS in the same order the grid shows.
                dataS = rotatedUrls;
                data = rotatedImages;

                gridViewAdopter = new AdopterOnline(getActivity(), data);
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(mLayoutManager);
                // The RecyclerView belongs to the cached root and keeps its decorations across
                // recreations, so the divider is added only when none is present.
                if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(gridViewAdopter);
            }
        }
        catch (Exception ex){
            Log.d("key2",""+ex.getMessage());


            CheckArraylist.setTaskcheck(1);
            Log.d("check1",""+ CheckArraylist.getTaskcheck());
        }
        // taskcheck is a static flag shared through CheckArraylist; the value 1 means the cached
        // file could not be read.
        if (CheckArraylist.getTaskcheck() == 1) {
            Log.d("check1",""+"yes2"+ CheckArraylist.getTaskcheck());

            // With a source URL and a network connection, the list is downloaded. Otherwise
            // IntFrgment replaces this fragment in the same container.
            if (mParam1 != null&&isConnected) {
                Log.d("check1",""+"yes1"+ CheckArraylist.getTaskcheck());

                // A fresh task is created because an AsyncTask instance can be executed only once;
                // a second execute throws IllegalStateException.
                mytask = new mytask();
                mytask.execute();
            } else {
                Log.d("check1",""+"yes3"+ CheckArraylist.getTaskcheck());

                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                Fragment fragment = IntFrgment.newInstance(mParam1,mParam2);
                fragmentTransaction.replace(R.id.fargment, fragment);
                fragmentTransaction.commit();
            }
        }


        // Removing the previous listener first stops repeated onViewCreated calls on the cached
        // view from stacking listeners, each of which would open the viewer on a tap.
        recyclerView.removeOnItemTouchListener(touchListener);
        recyclerView.addOnItemTouchListener(touchListener = new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Positions 3, 6, 9 and so on take the ad path. For example, positions 0, 1, 2, 4
                // and 5 open the viewer directly.
                if (position%3==0 && position != 0) {
                    Log.d("check","yes");

                    // AdMob is preferred, and Facebook is used only when AdMob has nothing loaded.
                    // With neither loaded, the viewer opens straight away through the last branch.
                    if (loadInterstitialAd.isLoaded()) {
                        Toast.makeText(getActivity(), "AD Loading", Toast.LENGTH_SHORT).show();
                        Log.d("check","yes2");

                        // The ad is shown 1200 ms after the toast. The position is stored so the
                        // ad's close callback can open the viewer at this item.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                loadInterstitialAd.show();
                            }
                        }, 1200);

                        CheckArraylist.setClick(position);


                    } else if(interstitialAd.isAdLoaded()){
                        Toast.makeText(getActivity(), "AD Loading", Toast.LENGTH_SHORT).show();
                        Log.d("check","yes2");

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                interstitialAd.show();
                            }
                        }, 1200);

                        CheckArraylist.setClick(position);
                    }
                    else{


                        Intent intent = new Intent(getActivity(), ViewPagerOnlineAcivity.class);
                        intent.putStringArrayListExtra("data", dataS);
                        intent.putExtra("title", mParam2);
                        intent.putExtra("key1", position + "");
                        startActivity(intent);
                    }

                }else{

                    Intent intent = new Intent(getActivity(), ViewPagerOnlineAcivity.class);
                    intent.putStringArrayListExtra("data", dataS);
                    intent.putExtra("title", mParam2);
                    intent.putExtra("key1", position + "");
                    startActivity(intent);

                }

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));


        // setAdListener replaces the listener set earlier in this method. The failure fallback is
        // repeated here, and closing the ad opens the viewer at the position saved by the click
        // handler.
        loadInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the Facebook interstitial.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClosed() {
                Log.d("check4","yes");

                Intent intent = new Intent(getActivity(), ViewPagerOnlineAcivity.class);
                intent.putStringArrayListExtra("data", dataS);
                intent.putExtra("title", mParam2);
                intent.putExtra("key1", CheckArraylist.getClick() + "");
                startActivity(intent);


            }
        });
    }
    /**
     * Downloads the category list from mParam1 on a background thread, appending to the fragment's
     * own lists, then caches it and builds the grid on the main thread. A cancelled task never
     * runs onPostExecute, so the progress bar it showed stays visible, and onResume relies on
     * that.
     */
    class mytask extends AsyncTask<String, String, String> {
        JSONObject jsonp = new JSONObject();
        JSONArray jsonA = null;
        JSONParser jsonF = null;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A visible progress bar marks a download in flight; onPostExecute hides it only when
            // the task finishes without being cancelled.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            jsonF = new JSONParser();
            jsonp = new JSONObject();
            // If jsonA is null, jsonA.length() throws inside the try below, the method returns
            // null, and nothing is cached.
            jsonA = jsonF.getJSONFromUrl(mParam1);
            // After onPause cancels the task, it returns early without touching the lists;
            // AsyncTask then calls onCancelled instead of onPostExecute.
            if (isCancelled()) {
                return null;
            }

            try {
                for (int i = 0; i < jsonA.length(); i++) {
                    jsonp = jsonA.getJSONObject(i);
                    Log.d("ali", "" + jsonp);
                    // Each element must have a string "image". A missing key throws JSONException,
                    // which ends the loop, keeps the entries already appended and returns null, so
                    // nothing is cached.
                    String name = jsonp.getString("image");
                    Log.d("ali", "" + name);
                    dataS.add(name);
                    data.add(new Imagemodel(name));
                }
                // The returned string is used only as a non-null success signal for onPostExecute.
                return jsonA.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String jsonStr) {
            super.onPostExecute(jsonStr);
            progressBar.setVisibility(View.GONE);
            Log.d("alich","a"+dataS.size());
            Log.d("alich","aa"+data.size());

            try {
                // A list that failed to arrive is not cached, so the next visit fetches it again
                if (jsonStr != null) try {
                    Log.d("file","try");
                    String filename = mParam2 + ".txt";
                    Log.d("filename",""+filename);

                    // MODE_PRIVATE overwrites any earlier file. Writing one URL per line matches
                    // what onViewCreated reads back with readLine.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(getActivity().getApplication().openFileOutput(filename, Context.MODE_PRIVATE));
                    Log.d("file","try"+outputStreamWriter);

                    for (int i=0;i<dataS.size();i++) {
                        Log.d("file","" + dataS.get(i));
                        outputStreamWriter.write(""+dataS.get(i));
                        outputStreamWriter.write("\n");
                    }
                    outputStreamWriter.close();
                }
                catch (IOException e) {
                    Log.e("Exception", "File write failed: " + e.toString());
                }
            } catch (Exception e) {

            }
            // The adapter is built even after a failed download, showing whatever entries were
            // appended, possibly none.
            gridViewAdopter = new AdopterOnline(getActivity(), data);
            try {
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
                recyclerView.setLayoutManager(mLayoutManager);
                if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(gridViewAdopter);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("check", "pause" + data.size());
        Log.d("check", "pause" + dataS.size());
        // cancel(true) may interrupt the background thread; on a task that never ran, it only
        // marks the task as cancelled.
        mytask.cancel(true);
        Log.d("check", "pause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A list that onPause stopped before it arrived is fetched again
        if (mytask.isCancelled() && progressBar.getVisibility() == View.VISIBLE) {
            dataS = new ArrayList<>();
            data = new ArrayList<>();
            mytask = new mytask();
            mytask.execute();
        }
    }
}
