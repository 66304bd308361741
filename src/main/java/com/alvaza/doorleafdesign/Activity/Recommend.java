/*
 * Lists recommended apps read live from a Firebase Realtime Database node and opens the store page
 * of a tapped entry. onCreate applies the stored theme and then, only when a network is connected
 * or connecting, subscribes to the node named by the Recom_Topic string. Each change rebuilds the
 * data list and binds a fresh adapter. The click handler reads the same data list, so a tapped
 * position maps to the latest snapshot. onDestroy removes the subscription; when offline, nothing
 * is subscribed.
 */
package com.alvaza.doorleafdesign.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaza.doorleafdesign.Adopter.AdopterRecommened;
import com.alvaza.doorleafdesign.Model.ModelAdList;
import com.alvaza.doorleafdesign.R;
import com.alvaza.doorleafdesign.extra.RecyclerTouchListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class Recommend extends AppCompatActivity {
    private FirebaseDatabase mFirebaseInstance;
    /**
     * database is the root reference; databaseuser is the topic node and is set only on the
     * connected path.
     */
    DatabaseReference database,databaseuser;
    /**
     * Kept so onDestroy can detach it; it stays null when the device was offline at creation.
     */
    ValueEventListener appsListener;
    ProgressBar progressBar;
    Button exit, cancel, review;
    AdopterRecommened recomedadopter;
    /**
     * Rebuilt from scratch on every snapshot and read by position in the click handler.
     */
    ArrayList<ModelAdList> data = new ArrayList<>();
    private RecyclerView recyclerView;
    public String themePreferences = "CurrDateFormat";
    public String appTheme;

    static String url;

    public Recommend() {
        database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Same lookup as the other themed screens: the default "9" gives LightBlue and unknown
        // codes keep the manifest theme. Here setTheme runs before super.onCreate, ahead of any
        // inflation.
        appTheme = getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");

        if (appTheme.equals("0"))
            setTheme(R.style.Black);
        else if (appTheme.equals("1"))
            setTheme(R.style.Orange);

        else if (appTheme.equals("2"))
            setTheme(R.style.Golden);

        else if (appTheme.equals("3"))
            setTheme(R.style.LightGreen);

        else if (appTheme.equals("4"))
            setTheme(R.style.DarkGreen);

        else if (appTheme.equals("5"))
            setTheme(R.style.Red);

        else if (appTheme.equals("6"))
            setTheme(R.style.Blue);

        else if (appTheme.equals("7"))
            setTheme(R.style.Purple);

        else if (appTheme.equals("8"))
            setTheme(R.style.Brown);

        else if (appTheme.equals("9"))
            setTheme(R.style.LightBlue);

        else if (appTheme.equals("10"))
            setTheme(R.style.Magenta);

        else if (appTheme.equals("11"))
            setTheme(R.style.RedOrange);

        else if (appTheme.equals("12"))
            setTheme(R.style.Grey);

        else if (appTheme.equals("13"))
            setTheme(R.style.Silver);

        else if (appTheme.equals("14"))
            setTheme(R.style.LightRed);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recommeneded);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        recyclerView = findViewById(R.id.recycler_view);

        progressBar = findViewById(R.id.pbHeaderProgress);
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // When offline, networkInfo is null or not connecting, so neither the database listener
        // nor the touch listener is registered.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isConnected) {




        String topic = getString(R.string.Recom_Topic);
        databaseuser=FirebaseDatabase.getInstance().getReference(topic);

        // addValueEventListener fires once with the current contents and again on every change, so
        // the handler has to be safe to run repeatedly.
        databaseuser.addValueEventListener(appsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                progressBar.setVisibility(View.GONE);
                // Clearing first stops entries from the previous snapshot being duplicated.
                data.clear();

                for (DataSnapshot postSnapshot:dataSnapshot.getChildren()){
                    Log.e("TAG", "Snapshot");



                    // Each child is mapped onto ModelAdList by Firebase's bean mapping; the check1
                    // logs only trace the mapped fields.
                    ModelAdList newAdList = postSnapshot.getValue(ModelAdList.class);


                    Log.d("check1", "" + newAdList.getTitle());
                    Log.d("check1", "" + newAdList.getImageurl());
                    Log.d("check1", "" + newAdList.getNumberofdwonload());
                    Log.d("check1", "" + newAdList.getRating());
                    Log.d("check1", "" + newAdList.getSize());
                    Log.d("check1", "" + newAdList.getPackgeurl());
                    data.add(newAdList);


                }

                // A new adapter and layout manager are installed on every update, replacing the
                // previous ones.
                recomedadopter = new AdopterRecommened(data,Recommend.this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Recommend.this);
                recyclerView.setLayoutManager(mLayoutManager);
                // This guard stops another divider being stacked each time the data changes.
                if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new DividerItemDecoration(Recommend.this, DividerItemDecoration.VERTICAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(recomedadopter);


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On a read error, such as a denied permission, the spinner is hidden and the
                // database's message is shown.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Recommend.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {


            @Override
            public void onLongClick(View view, int position) {

            }
            @Override
            public void onClick(View view, int position) {
                // position indexes the current data list, which is the list the adapter was built
                // from at the last update.
                ModelAdList newAdList = data.get(position);

                Uri uri = Uri.parse("market://details?id=" + newAdList.getPackgeurl());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // Open the store in its own task without keeping it in history
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + newAdList.getPackgeurl())));
                }

            }
        }));

        }

    }

    @Override
    protected void onDestroy() {
        // This null check also protects databaseuser, which is set only on the same connected path
        // that sets appsListener.
        if (appsListener != null) {
            databaseuser.removeEventListener(appsListener);
        }
        super.onDestroy();
    }
}
