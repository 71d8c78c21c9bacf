/*
 * Shows the affection outcome. It reads the two names that the calculating screen put into the
 * launching intent and prints them in upper case above an animated rainbow word. Below them it
 * shows a quote picked at random from a fixed set of string resources. The share button builds a
 * plain-text send intent and passes it to the system chooser, which lists the apps that can accept
 * it.
 */
package com.m4.flamesbym4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.hanks.htextview.HTextView;
import com.hanks.htextview.HTextViewType;

import java.util.Random;

public class AffectionActivity extends Activity {
    HTextView tvAffection;
    TextView tview,tvQuote;
    String text,text1,randomString;
    Button btnShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affection);
        tvQuote=(TextView)findViewById(R.id.tvQuote);
        tvAffection=(HTextView)findViewById(R.id.tvAffect2);
        tview=(TextView)findViewById(R.id.tvAffect);
        btnShare=(Button)findViewById(R.id.angry_btn);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        final Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/heartsdelight.ttf");
        final Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/twilight.ttf");
        tview.startAnimation(anim);
        tvQuote.startAnimation(anim2);
        tvAffection.startAnimation(anim2);
        tview.setTypeface(custom_font6);
        tvAffection.setTypeface(custom_font6);
        tvQuote.setTypeface(custom_font7);
        tvAffection.setAnimateType(HTextViewType.RAINBOW);
        // These are resource ids, not texts. nextInt on the array length returns an index from 0
        // to length minus 1, so with these two entries position is 0 or 1 and either quote can
        // appear.
        int[] contentArray=new int[]{R.string.affectionquote1,
                R.string.affectionquote2};
        int position = new Random().nextInt(contentArray.length);
        int quoteresult=contentArray[position];
        randomString=getString(quoteresult);
        // These keys must match the ones the calculating screen uses when it starts this activity.
        // The values are the names as typed, with their spaces and case, and they are upper-cased
        // only for display here.
        Intent i=getIntent();
        text= i.getStringExtra("YourName");
        text1= i.getStringExtra("CrushName");
        text=text.toUpperCase();
        text1=text1.toUpperCase();
        tview.setText(text+"\n and \n"+text1+"\n have ");
        tvAffection.animateText("AFFECTION");
        tvQuote.setText(randomString);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShareTask(AffectionActivity.this,getString(R.string.app_name),
                        "Share To Others: ");
            }
        });
    }
    /**
     * Static, so it needs only a context. createChooser wraps the send intent so the user picks
     * the target app each time. appName serves as both the chooser title and the subject, and msg
     * goes in front of the fixed promotional text.
     */
    public static void launchShareTask(final Context context,final String appName, final String msg){
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(android.content.Intent.EXTRA_TEXT,msg + "Remember your First Crush? Now Return to your school life."+
                "Most Accurate FLAMES App ever. Download and play now " + "https://play.google.com/store/apps/details?id=com.m4.flamesbym4 ");
        context.startActivity(Intent.createChooser(intent, appName));
    }
}
