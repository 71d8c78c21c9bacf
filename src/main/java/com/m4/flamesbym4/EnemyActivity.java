/*
 * Displays the enemies outcome for a pair of names passed in the starting intent. The names are
 * upper-cased and set around the connecting word "are". A rainbow-animated result word and a
 * randomly chosen quote from string resources follow. A share button opens the system chooser with
 * a plain-text message about the app.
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

public class EnemyActivity extends Activity {
    HTextView tvAffection;
    TextView tview,tvQuote;
    String text,text1,randomString;
    Button btnShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enemy);
        tvQuote=(TextView)findViewById(R.id.tvQuote);
        tvAffection=(HTextView)findViewById(R.id.tvAffect2);
        tview=(TextView)findViewById(R.id.tvAffect);
        btnShare=(Button)findViewById(R.id.angry_btn);
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
        Animation anim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide);
        final Typeface custom_font6 = Typeface.createFromAsset(getAssets(), "fonts/heartsdelight.ttf");
        final Typeface custom_font7 = Typeface.createFromAsset(getAssets(), "fonts/twilight.ttf");
        // The fade runs on the names line. The single slide animation object is started on both
        // the quote and the result word, so those two begin sliding at the same moment.
        tview.startAnimation(anim);
        tvQuote.startAnimation(anim2);
        tvAffection.startAnimation(anim2);
        tview.setTypeface(custom_font6);
        tvAffection.setTypeface(custom_font6);
        tvQuote.setTypeface(custom_font7);
        tvAffection.setAnimateType(HTextViewType.RAINBOW);
        int[] contentArray=new int[]{R.string.enemyquote1,
                R.string.enemyquote2};
        // A new Random picks an index from 0 to length minus 1. With two resource ids, either
        // quote can show, so a repeat visit may show a different one.
        int position = new Random().nextInt(contentArray.length);
        int quoteresult=contentArray[position];
        randomString=getString(quoteresult);

        // Extras are read under the same keys the calculating screen writes. They hold the raw
        // field text rather than the lower-cased, space-free form used for counting.
        Intent i=getIntent();
        text= i.getStringExtra("YourName");
        text1= i.getStringExtra("CrushName");
        text=text.toUpperCase();
        text1=text1.toUpperCase();
        tview.setText(text+"\n and \n"+text1+"\n are ");
        tvAffection.animateText("ENEMIES");
        tvQuote.setText(randomString);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShareTask(EnemyActivity.this,getString(R.string.app_name),
                        "Share To Others: ");
            }
        });
    }
    /**
     * Sends a plain-text share through the chooser. The subject and the chooser title both come
     * from appName, and msg is prepended to the fixed body.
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
