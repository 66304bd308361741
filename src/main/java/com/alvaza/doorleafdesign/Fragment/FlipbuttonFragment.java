/*
 * Shows the cached category list in an animated list view, or hands over to IntFrgment when
 * nothing is cached. onViewCreated reads the shared Category list. If that list is empty, the
 * fragment replaces itself in the R.id.fargment container with an IntFrgment whose second argument
 * is "Category". Otherwise it binds the list to MainCategoryAdopter. A tap clears the back stack,
 * may reset the shfil counter from saved preferences, and starts CateActivity with the chosen
 * entry's url and id.
 */
package com.alvaza.doorleafdesign.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.alvaza.doorleafdesign.Activity.CateActivity;
import com.alvaza.doorleafdesign.Adopter.MainCategoryAdopter;
import com.alvaza.doorleafdesign.Check.Category;
import com.alvaza.doorleafdesign.Check.CheckArraylist;
import com.alvaza.doorleafdesign.Model.Urlmodel;
import com.alvaza.doorleafdesign.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import java.io.File;
import java.util.ArrayList;

public class FlipbuttonFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    JazzyListView list;
    ArrayList<Urlmodel> data=new ArrayList<>();
    MainCategoryAdopter adopterListView;
    public FlipbuttonFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is kept only so it can be passed on to IntFrgment when no categories are cached.
     */
    public static FlipbuttonFragment newInstance(String param1) {
        FlipbuttonFragment fragment = new FlipbuttonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);

        }
        // Sets up the global ImageLoader singleton with the default configuration built from this
        // activity, each time the fragment is created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration
                .createDefault(getActivity()));
        // Needed so that onPrepareOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the action_settings1 item while this fragment is on screen.
        menu.findItem(R.id.action_settings1).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flipbutton, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            getActivity().setTitle("Category");
            Log.d("aliyes3","in");
            // Takes the shared list itself, not a copy, so click positions index the same entries
            // the adapter shows.
            data= Category.getCategory();
            Log.d("aliyes3","in"+data.size());

            // An empty shared list means no categories are loaded yet. This fragment is then
            // swapped for an IntFrgment carrying mParam1 and "Category", and that fragment's
            // button fetches the categories.
            if (data.size()==0) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.fargment, IntFrgment.newInstance(mParam1, "Category"));
                Log.d("check9",""+data.size());


                transaction.commit();

            }else {
                Log.d("aliyes3",data.size()+"inner");
                list=view.findViewById(R.id.list);
                Log.d("aliyes3",""+list);
                list.setTransitionEffect(new SlideInEffect());
                adopterListView=new MainCategoryAdopter(getActivity(),data);
                list.setAdapter(adopterListView);

            }

            // In the empty case list is never assigned, so no click listener gets attached.
            if (list != null)
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Urlmodel model= data.get(position);

                    FragmentManager fragmentManager = getActivity().getFragmentManager();
                    // popBackStack only queues a pop, so the count stays the same during the loop.
                    // One pop is queued per current entry, which empties the stack.
                    for(int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
                        fragmentManager.popBackStack();
                    }

                    String url=model.getUrl();

                    String id1=model.getId();

                    // The title was set to "Category" above, so unless it has changed since, this
                    // checks <filesDir>/Category.txt.
                    String fileName=getActivity().getTitle().toString()+".txt";
                    String path=getActivity().getFilesDir().getAbsolutePath()+"/"+fileName;
                    File file=new File(path);
                    if (file.exists()){
                        SharedPreferences pref1 =getActivity().getSharedPreferences("shfel", Context.MODE_PRIVATE);
                        Log.d("check785",""+CheckArraylist.getShfil());
                        // Sets shfil to the stored "num" plus 10. For example, a stored 5 gives
                        // 15, and a missing key gives 0 + 10 = 10.
                        CheckArraylist.setShfil(pref1.getInt("num",0)+10);
                        Log.d("check785",""+CheckArraylist.getShfil());

                    }

                    // CateActivity receives the clicked entry's url and id under the extras "url"
                    // and "id".
                    Intent intent=new Intent(getActivity(), CateActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("id",id1);
                    startActivity(intent);

                }
            });

        }catch (Exception e){
            // Any failure during setup is only logged, and the view stays as inflated.
            Log.d("aliyes3",""+e);
        }
    }
}
