/*
 * Runs one round of a sum comparison. onCreate draws four digits into two sums, shows each as "x +
 * y", sets the rating bar from the "kilkist" round counter and wires the button. On click, the
 * single typed character is checked against the relation between the sums, and a correct answer
 * restarts this activity with the counter plus one. From round 51 on, onCreate also starts
 * MainActivity_3 with the count. Nothing is saved across recreation, so rotating the device draws
 * a new pair of sums.
 */
package ua.pp.wien.bolshe_menshe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class MainActivity_2 extends Activity   {
    EditText eText;
    Button btn;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id)
        {
            case R.id.action_settings:
                Toast msg1 = Toast.makeText(getBaseContext(),
                        "e-mail:author@mail.example"+"\n"+
                                "телефон: +10000000000"+"\n"+
                                "Иван Иванович Иванов",Toast.LENGTH_LONG);
                msg1.show();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_2);
       Random random = new Random();

        // The digits are final locals so the click listener can capture them. Each sum lies in
        // 0..18; for example, 3 + 4 = 7 against 5 + 1 = 6 expects ">".
        final int a1=random.nextInt(10);
        final int a2=random.nextInt(10);
        final int b1=random.nextInt(10);
        final int b2=random.nextInt(10);
        final int a=a1+a2;
        final int b=b1+b2;
        // A missing extra counts as 0. A count of "26" handed over by MainActivity makes this
        // round 27.
        String kilkist_str = getIntent().getStringExtra("kilkist");
        if(kilkist_str == null)
            kilkist_str = "0";

        final int kilkist_in=Integer.parseInt(kilkist_str);
        final int kilk_in=kilkist_in+1;




       // Later thresholds overwrite earlier ratings, so kilk_in = 42 ends with 3 stars. At 30 or
       // below, which covers rounds 27..30 carried from MainActivity, the bar keeps its layout
       // values.
       RatingBar rating=(RatingBar) findViewById(R.id.rating);
        if (kilk_in > 30) {
            rating.setNumStars(5);
            rating.setRating(1);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 35) {
            rating.setNumStars(5);
            rating.setRating(2);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 40) {
            rating.setNumStars(5);
            rating.setRating(3);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 45) {
            rating.setNumStars(5);
            rating.setRating(4);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 50) {
            rating.setNumStars(5);
            rating.setRating(5);
            rating.setStepSize((float) 0.5);
          Intent intent_3 = new Intent(MainActivity_2.this, MainActivity_3.class);
         intent_3.putExtra("kilkist", String.valueOf(kilk_in));
            startActivity(intent_3);
        }

        String name1=" "+a1+" + "+a2;
        TextView tv1=(TextView) findViewById(R.id.textView1);
        tv1.setText(name1);
        eText = (EditText)findViewById(R.id.edittext);

        String name2=" "+b1+" + "+b2;
        TextView tv2=(TextView) findViewById(R.id.textView2);
        tv2.setText(name2);




        btn=(Button) findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            int flag=0;

               String str=eText.getText().toString();
            // c stays '_' unless the field holds exactly one character, so empty or longer input
            // matches none of the three checks below.
            char c='_';
            if(str.length()==1)
               c=str.charAt( 0 );
               String kilk_str = String.valueOf(kilk_in);
               // Both toasts are rebuilt on every click from the custom layout, and only one is
               // shown.
               LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_layout,
                    (ViewGroup) findViewById(R.id.toast_layout));
            ImageView image = (ImageView) layout.findViewById(R.id.image);

            image.setImageResource(R.drawable.android3d); //ересурс


            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(" Всё верно ! " +"\n "+ "пример: " + kilk_str);


            Toast msg1 = new Toast(getApplicationContext());
            msg1.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            msg1.setDuration(Toast.LENGTH_LONG);
            msg1.setView(layout);


             inflater = getLayoutInflater();
             layout = inflater.inflate(R.layout.custom_layout,
                    (ViewGroup) findViewById(R.id.toast_layout));
             image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.privedenie); //ересурс
             text = (TextView) layout.findViewById(R.id.text);
            text.setText(" Ошибка ! " );
            Toast msg2 = new Toast(getApplicationContext());
            msg2.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            msg2.setDuration(Toast.LENGTH_LONG);
            msg2.setView(layout);

                  // Empty input shows the error toast once and sets flag to 2, so the flag==0
                  // branch stays silent; flag 1 means a correct match.
                  if(str.length()==0){flag=2;msg2.show();}
            // The three relations are mutually exclusive, so at most one of these lines shows the
            // success toast and sets flag to 1.
            if ((a>b)&(c=='>')){msg1.show();flag=1;}
            if ((a<b)&(c=='<')){msg1.show();flag=1;}
            if ((a==b)&(c=='=')){msg1.show();flag=1;}
                  if(flag==0){ msg2.show(); }
                  if(flag==1){

                      Intent intent = new Intent(MainActivity_2.this, MainActivity_2.class);
                      intent.putExtra("kilkist", String.valueOf(kilk_in));
                      startActivity(intent);
                      finish();
                  }
            }
        });



}

}
