/*
 * Presents the friends outcome. The two names from the launching intent are shown in upper case
 * with "are" after them, followed by a rainbow-animated result word. A quote is chosen at random
 * from three string resources. A share button hands a plain-text message to the system chooser so
 * the user can pick an app.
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

public class FriendsActivity extends Activity {
    HTextView tvAffection;
    TextView tview,tvQuote;
    String text,text1,randomString;
    Button btnShare;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        tvQuote=(TextView)findViewById(R.id.tvQuote);
        tvAffection=(HTextView)findViewById(R.id.tvAffect2);
        tview=(TextView)findViewById(R.id.tvAffect);
        btnShare=(Button)findViewById(R.id.angry_btn);
        // The fade is for the names line. The slide object is started on both the quote and the
        // result word, so they enter together.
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
        // Three resource ids, so nextInt(3) returns 0, 1 or 2 and each quote is equally likely on
        // every launch.
        int[] contentArray=new int[]{R.string.friendquote1,
                R.string.friendquote2,
                R.string.friendquote3};
        int position = new Random().nextInt(contentArray.length);
        int quoteresult=contentArray[position];
        randomString=getString(quoteresult);

        // The keys must match what the calculating screen puts in. The stored names keep their
        // typed spaces and case, and only the displayed copy is upper-cased.
        Intent i=getIntent();
        text= i.getStringExtra("YourName");
        text1= i.getStringExtra("CrushName");
        text=text.toUpperCase();
        text1=text1.toUpperCase();
        // Line breaks put each name on its own line, and the trailing "are" leads straight into
        // the animated word shown below it.
        tview.setText(text+"\n and \n"+text1+"\n are ");
        tvAffection.animateText("FRIENDS");
        tvQuote.setText(randomString);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchShareTask(FriendsActivity.this,getString(R.string.app_name),
                        "Share To Others: ");
            }
        });
    }
    /**
     * Static helper that needs only a context. The chooser makes the user pick a target app, with
     * appName as both title and subject and msg placed before the fixed text.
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
