/*
 * Runs one round of a digit comparison quiz. onCreate reads the round counter from the "kilkist"
 * extra, sets the rating bar from it, shows the two digits and wires the button. On click, the
 * single typed character is checked against the relation between a and b, and a correct answer
 * relaunches this activity with the counter plus one. Once past the last rating threshold,
 * onCreate also hands the counter to MainActivity_2. onSaveInstanceState and onCreate share the
 * four digit fields, so a recreated instance keeps the same pair.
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

public class MainActivity extends Activity  {
    EditText eText;
    Button btn;
    Random random = new Random();

    /**
     * Field initializers draw each digit in 0..9 on every construction, including recreation. When
     * a saved bundle exists, onCreate then overwrites them.
     */
    int a1=random.nextInt(10);
    int b1=random.nextInt(10);
    /**
     * a and b start as copies of a1 and b1 and are saved and restored with them, so the compared
     * values match the displayed ones.
     */
    int a=a1;
    int b=b1;    //для сравнения в коде применяются нв названия только переменные без цифрового суфикса

//запоминаем случайные числа после переворота устройства

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * The single handled item shows a long toast with contact details and returns true to consume
     * the event; other items fall through to the framework default.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id)
        {
            case R.id.action_settings:
                Toast msg1 = Toast.makeText(getBaseContext(),
                        "e-mail:author@mail.example"+"\n"+
                        "телефон: +10000000000"+"\n"+"И. И. Иванов",Toast.LENGTH_LONG);
                msg1.show();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Keys must match the names onCreate reads; a key missing from the bundle would come back as
     * 0.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("a1", a1);
        savedInstanceState.putInt("b1", b1);
        savedInstanceState.putInt("a", a);
        savedInstanceState.putInt("b", b);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        if (savedInstanceState != null) {
            a1 = savedInstanceState.getInt("a1");
            b1 = savedInstanceState.getInt("b1");
            a = savedInstanceState.getInt("a");
            b = savedInstanceState.getInt("b");
        }

       // A missing extra counts as 0, so that round is numbered 1; a non-numeric string would make
       // parseInt throw.
       String kilkist_str = getIntent().getStringExtra("kilkist");
        if(kilkist_str == null)
            kilkist_str = "0";

        final int kilkist_in=Integer.parseInt(kilkist_str);
        final int kilk_in=kilkist_in+1;

      // The threshold checks are not exclusive, and each later one overwrites the earlier rating.
      // For kilk_in = 12 the bar gets 1 star, then 2, and ends at 2. At 5 or below the bar keeps
      // its layout values.
      RatingBar rating=(RatingBar) findViewById(R.id.rating);
        if (kilk_in > 5) {
           rating.setNumStars(5);
           rating.setRating(1);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 10) {
            rating.setNumStars(5);
            rating.setRating(2);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 15) {
            rating.setNumStars(5);
            rating.setRating(3);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 20) {
            rating.setNumStars(5);
            rating.setRating(4);
            rating.setStepSize((float) 0.5);
        }
        if (kilk_in > 25) {
            rating.setNumStars(5);
            rating.setRating(5);
            rating.setStepSize((float) 0.5);
           // From kilk_in 26 on, MainActivity_2 is started with the current count, e.g. "26",
           // which it numbers as round 27.
           Intent intent_2 = new Intent(MainActivity.this, MainActivity_2.class);
            intent_2.putExtra("kilkist", String.valueOf(kilk_in));
            startActivity(intent_2);
        }

        String name1="  "+a1;
        TextView tv1=(TextView) findViewById(R.id.textView1);
        tv1.setText(name1);
        eText = (EditText)findViewById(R.id.edittext);

        String name2=" "+b1;
        TextView tv2=(TextView) findViewById(R.id.textView2);
        tv2.setText(name2);

        btn=(Button) findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            // flag records the outcome: 0 means a wrong or unrecognised answer, 1 a correct one,
            // and 2 an empty field.
            int flag=0;

               String str=eText.getText().toString();
           // '_' marks input that is not exactly one character, such as ">>", so it matches none
           // of the checks below.
           char c = '_';
            if(str.length() == 1)
                  c=str.charAt( 0 );

             String kilk_str = String.valueOf(kilk_in);
               // Both toasts are built on every click from the same custom layout, one with the
               // success image and round number, the other with the error image. Only the one
               // matching the outcome is shown.
               LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_layout,
                    (ViewGroup) findViewById(R.id.toast_layout));
            ImageView image = (ImageView) layout.findViewById(R.id.image);
            image.setImageResource(R.drawable.android3d); //ересурс
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(" Всё верно ! " +"\n "+ "пример:" + kilk_str);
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

                  // Empty input shows the error toast here and sets flag to 2, which keeps the
                  // flag==0 branch from showing it again.
                  if(str.length()==0){flag=2;msg2.show();}

            // Exactly one of a>b, a<b and a==b holds, so at most one of these lines shows the
            // success toast. The non-short-circuit & evaluates every operand but gives the same
            // result. Example: a=7, b=3 and input ">" pass only this line.
            if ((a>b)&(c=='>')&(c!='_')){msg1.show();flag=1;}
            if ((a<b)&(c=='<')&(c!='_')){msg1.show();flag=1;}
            if ((a==b)&(c=='=')&(c!='_')){msg1.show();flag=1;}
                  if(flag==0){ msg2.show(); }
                  if(flag==1){

                      // A correct answer starts a new instance of this activity with the
                      // incremented count, which also draws fresh digits, and closes the current
                      // instance so the back stack does not grow.
                      Intent intent = new Intent(MainActivity.this, MainActivity.class);
                      intent.putExtra("kilkist", String.valueOf(kilk_in));
                      startActivity(intent);
                      finish();
                  }
            }
        });


}

}
