/*
 * Renders the love outcome. The names from the starting intent are upper-cased, prefixed with an
 * exclamation, and joined by "and" and "have" above a rainbow word. One of four quote resources is
 * picked at random for the quote line. A share button sends a plain-text message through the
 * system chooser.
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

public class LoveActivity extends Activity {
    HTextView tvAffection;
    TextView tview,tvQuote;
    String text,text1,randomString;
    Button btnShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love);
        tvQuote=(TextView)findViewById(R.id.tvQuote);
        tvAffection=(HTextView)findViewById(R.id.tvAffect2);
        tview=(TextView)findViewById(R.id.tvAffect);
        btnShare=(Button)findViewById(R.id.angry_btn);
        // The fade applies to the names line. A single slide object drives both the quote and the
        // result word, so both begin sliding at once.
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
        // Four resource ids, so nextInt(4) gives an index from 0 to 3 and any of the four quotes
        // can appear.
        int[] contentArray=new int[]{R.string.lovequote1,
                R.string.lovequote2,R.string.lovequote3,
                R.string.lovequote4};
        int position = new Random().nextInt(contentArray.length);
        int quoteresult=contentArray[position];
        randomString=getString(quoteresult);

        // Read under the same keys the calculating screen uses. The values are the raw field text,
        // still with spaces and original case.
        Intent i=getIntent();
        text= i.getStringExtra("YourName");
        text1= i.getStringExtra("CrushName");
        text=text.toUpperCase();
        text1=text1.toUpperCase();
        // Unlike the other outcome screens, this text starts with an exclamation before the first
        // name. The closing "have" reads into the animated word.
        tview.setText("Wooow! "+text+"\n and \n"+text1+"\n have ");

        tvAffection.animateText("LOVE");
        tvQuote.setText(randomString);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShareTask(LoveActivity.this,getString(R.string.app_name),
                        "Share To Others: ");
            }
        });
    }
    /**
     * Opens the chooser for a plain-text share. appName becomes the subject and the chooser title,
     * and msg is placed ahead of the fixed body.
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
