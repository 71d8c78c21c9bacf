/*
 * Shows the marriage outcome. It upper-cases the two names carried in the launching intent and
 * joins them with "and" and "can" above an animated rainbow word. One of two quote resources is
 * picked at random for the quote line. The share button passes a plain-text message to the system
 * chooser.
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

public class MarriageActivity extends Activity {
    HTextView tvAffection;
    TextView tview,tvQuote;
    String text,text1,randomString;
    Button btnShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marriage);
        tvQuote=(TextView)findViewById(R.id.tvQuote);
        tvAffection=(HTextView)findViewById(R.id.tvAffect2);
        tview=(TextView)findViewById(R.id.tvAffect);
        btnShare=(Button)findViewById(R.id.angry_btn);
        // The fade is for the names line. The same slide object is started on the quote and the
        // result word, so they slide in together.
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
        int[] contentArray=new int[]{R.string.marriagequote1,
                R.string.marriagequote2};
        // nextInt on a length of two returns 0 or 1, so either quote can appear on any visit.
        int position = new Random().nextInt(contentArray.length);
        int quoteresult=contentArray[position];
        randomString=getString(quoteresult);

        // The keys match the calculating screen's extras. The names arrive as typed, not in the
        // lower-cased, space-free form used to compute the result.
        Intent i=getIntent();
        text= i.getStringExtra("YourName");
        text1= i.getStringExtra("CrushName");
        text=text.toUpperCase();
        text1=text1.toUpperCase();
        // Each name gets its own line. The trailing "can" makes the sentence continue into the
        // animated word below.
        tview.setText(text+"\n and \n"+text1+"\n can ");
        tvAffection.animateText("MARRY");
        tvQuote.setText(randomString);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShareTask(MarriageActivity.this,getString(R.string.app_name),
                        "Share To Others: ");
            }
        });
    }
    /**
     * Static share helper. The chooser asks the user for a target app each time, with appName as
     * title and subject and msg placed before the fixed text.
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
