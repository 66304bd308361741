/*
 * Shows the privacy policy screen styled with the same stored theme code used by the settings
 * screen, and offers a contact button that opens an email chooser. onCreate reads the code,
 * applies the matching style before inflating the layout, then styles the contact button. On API
 * levels below 22 the button background is a rounded drawable tinted with the theme color from
 * getcolor; on newer levels a second rounded drawable is used as is. getcolor repeats the
 * code-to-color mapping, and setTint wraps a drawable so the tint can be applied.
 */
package com.alvaza.doorleafdesign.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.alvaza.doorleafdesign.R;

public class WebprivcyActivity extends AppCompatActivity {
    public String appTheme;
    public String themePreferences="CurrDateFormat";
    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same preferences file and key as in SettingsActivity; default "9" gives LightBlue.
        appTheme= getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");
        // Must run before setContentView; an unknown code leaves the manifest theme.
        if(appTheme.equals("0")){
            setTheme(R.style.Black);

        }else if(appTheme.equals("1")){
            setTheme(R.style.Orange);
        }else if(appTheme.equals("2")){
            setTheme(R.style.Golden);
        }else if(appTheme.equals("3")){
            setTheme(R.style.LightGreen);
        }else if(appTheme.equals("4")){
            setTheme(R.style.DarkGreen);
        }else if(appTheme.equals("5")){
            setTheme(R.style.Red);
        }else if(appTheme.equals("6")){
            setTheme(R.style.Blue);
        }else if(appTheme.equals("7")){
            setTheme(R.style.Purple);
        }else if(appTheme.equals("8")){
            setTheme(R.style.Brown);
        }else if(appTheme.equals("9")){
            setTheme(R.style.LightBlue);
        }
        else if(appTheme.equals("10")){
            setTheme(R.style.Magenta);
        }
        else if(appTheme.equals("11")){
            setTheme(R.style.RedOrange);
        }
        else if(appTheme.equals("12")){
            setTheme(R.style.Grey);
        }

        else if(appTheme.equals("13")){
            setTheme(R.style.Silver);
        }
        else if(appTheme.equals("14")){
            setTheme(R.style.LightRed);
        }
        setContentView(R.layout.layout_privacy_policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Privacy Policy");
        Button contact=findViewById(R.id.contact);

        // Below LOLLIPOP_MR1 the rounded background is tinted in code with the theme color; from
        // that level on roundconner1 is used without tinting.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1){

            // getcolor returns a color resource id, which ContextCompat.getColor turns into the
            // actual color int used for the tint.
            Drawable drawable = setTint(ResourcesCompat.getDrawable(getResources(), R.drawable.roundconner,null), ContextCompat.getColor(WebprivcyActivity.this, getcolor()));
            Log.d("yachex","");
            contact.setBackground(drawable);
            contact.setTextColor(getResources().getColor(R.color.white));
        }
        else {
            contact.setTextColor(getResources().getColor(R.color.white));
            contact.setBackgroundResource(R.drawable.roundconner1);
        }

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SENDTO with a mailto URI limits the choice to apps that handle email.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto: feedback@mail.example"));
                startActivity(Intent.createChooser(emailIntent,"Send feedback"));
            }
        });

    }

    /**
     * Maps the stored theme code to a color resource id; e.g. "12" gives Grey, and a code outside
     * "0".."14" also ends up as Grey because that is the starting value.
     */
    int getcolor(){
        int color= R.color.Grey;
        String appTheme= getApplication().getSharedPreferences(themePreferences, MODE_PRIVATE).getString("CheckDateFormat", "9");
       if(appTheme.equals("0")){
            color=R.color.Black;
        }else if(appTheme.equals("1")){
           color=R.color.Orange;
        }else if(appTheme.equals("2")){
           color=R.color.Golden;
        }else if(appTheme.equals("3")){
           color=R.color.LightGreen;
        }else if(appTheme.equals("4")){
           color=R.color.DarkGreen;
        }else if(appTheme.equals("5")){
           color=R.color.Red;
        }else if(appTheme.equals("6")){
           color=R.color.Blue;
        }else if(appTheme.equals("7")){
           color=R.color.Purple;
        }else if(appTheme.equals("8")){
           color=R.color.Brown;
        }else if(appTheme.equals("9")){
           color=R.color.LightBlue;
        }
        else if(appTheme.equals("10")){
           color=R.color.Magenta;
        }
        else if(appTheme.equals("11")){
           color=R.color.RedOrange;
        }
        else if(appTheme.equals("12")){
           color=R.color.Grey;
        }

        else if(appTheme.equals("13")){
           color=R.color.Silver;
        }
        else if(appTheme.equals("14")){
           color=R.color.LightRed;
        }

        return color;
    }
    @Override
    public boolean onSupportNavigateUp() {
        Log.d("check85","yes");

        onBackPressed();

        return true;
    }
    /**
     * DrawableCompat.wrap makes the drawable accept setTint on older API levels; the wrapped
     * drawable is returned and must be used in place of the input.
     */
    public static Drawable setTint(Drawable drawable, int color){

        Drawable newDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(newDrawable, color);

        return newDrawable;

    }
}
