/*
 * Shows an air-conditioner remote screen whose controls give only local feedback: every control
 * except select calls action_view directly, and select's dialog calls it from its confirm button.
 * action_view shows the Appnext bubble and vibrates the device for 100 ms. The up and down buttons
 * also step counter within its range and write it to temp_view before that feedback. The appnext
 * field is set in onCreate and shared by action_view and onBackPressed, so both rely on onCreate
 * having run first.
 */
package com.landarex.acremotewifiuniversal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.appnext.appnextsdk.Appnext;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends BaseActivity {
	/**
	 * counter holds the displayed temperature, always kept between 15 and 32 inclusive. selected
	 * is an index into brand_names, not a brand name.
	 */
	private int counter=15,selected=0; 
	/**
	 * Mode and fan-speed labels, wired below as click targets whose handlers change no field.
	 */
	private TextView temp_view,auto_text,cool_text,heat_text,fan_text,high_text,low_text;
	private Button up,down,mode,fan,swing,vent,timer,lock,cancel,select,reset;
	private ImageButton power;
	Appnext appnext;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_main);
// The StartApp SDK is initialised before its splash is requested, and both calls come after
// setContentView.
StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID",false);
StartAppAd.showSplash(this, savedInstanceState);

// appnext must be assigned here, before any listener can fire, because action_view and
// onBackPressed both dereference it.
appnext	= new Appnext(this);
appnext.setAppID("YOUR_APPNEXT_APP_ID");
appnext.showBubble();

// Each lookup needs setContentView above to have inflated R.layout.activity_main first, or it
// finds nothing.
up= findViewById(R.id.up);
down= findViewById(R.id.down);
temp_view= findViewById(R.id.temp_view);
auto_text= findViewById(R.id.auto_text);
cool_text= findViewById(R.id.cool_text);
heat_text= findViewById(R.id.heat_text);
fan_text= findViewById(R.id.fan_text);
high_text= findViewById(R.id.high_text);
low_text= findViewById(R.id.low_text);
power = findViewById(R.id.power);
mode= findViewById(R.id.mode);
fan= findViewById(R.id.fan);
swing= findViewById(R.id.swing);
vent= findViewById(R.id.vent);
timer= findViewById(R.id.timer);
lock= findViewById(R.id.lock);
cancel= findViewById(R.id.cancel);
select= findViewById(R.id.select);
reset= findViewById(R.id.reset);
// The label and button handlers from here share action_view and leave counter and selected
// untouched; only select, up and down do more.
auto_text.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
cool_text.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
heat_text.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
fan_text.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
high_text.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
low_text.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
power.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
mode.setOnClickListener(new View.OnClickListener() {
	 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
fan.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
swing.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
vent.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
timer.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
lock.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
cancel.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
reset.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
		action_view();
	}
});
select.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
	    AlertDialog.Builder builder = new AlertDialog.Builder(
	    		MainActivity.this);
	    builder.setTitle("Select your AC Brand");
	    // The list opens with the previously stored index checked. Tapping an item stores which
	    // into selected at once, without closing the dialog.
	    builder.setSingleChoiceItems(brand_names, selected,
	      new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog,
	          int which) {
	         selected = which;

	        }
	    }
	   ).setCancelable(false).setPositiveButton("Activate Connection",
	    	      new DialogInterface.OnClickListener() {
	    	        // With cancelable set to false, back presses and outside taps do not dismiss
	    	        // the dialog, so this button closes it. It keeps whatever selected already
	    	        // holds and only adds the action_view feedback.
	    	        public void onClick(DialogInterface dialog,
	    	          int which) {
	    	          action_view();
	    	        }
	    	    }
	    	   );
	  
	    AlertDialog alert = builder.create();
	    alert.show();
	
	}	});
up.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) {
	// Example: at 32 the check fails, so counter and temp_view stay unchanged, yet action_view
	// still runs. From 20, counter becomes 21 and the text shows 21.
	if(counter<32){
	counter++;
	temp_view.setText(String.valueOf(counter));
	}
		action_view();
	}
});
down.setOnClickListener(new View.OnClickListener() {
 
	@Override
	public void onClick(View view) { 
	// This is the mirror of up. At 15 the floor holds, and temp_view is rewritten only when the
	// value actually changes.
	if(counter>15){
	counter--;
	temp_view.setText(String.valueOf(counter));
	
	}
		action_view();
	}
});
}
/**
 * Touches no field except appnext, so repeated presses never alter counter or selected. The
 * vibrate(long) argument is a duration in milliseconds.
 */
private void action_view(){  
	appnext.showBubble();

	Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

	// Vibrate for 100 milliseconds
	v.vibrate(100);
   
}

/**
 * These are the item labels for the select dialog. selected indexes into this array, so inserting
 * or reordering entries changes which name an already stored index points to.
 */
String[] brand_names = { "Daikin", "Mitsubishi",
		"Hitachi", "LG Electronics", "Panasonic", "Carrier", "Samsung",
		"Voltas", "Blue Star", "Fujitsu", "Sharp", "Trane", "Bluestar",
		"Haier", "Trane","Videocon","Gree Electric","Onida","Whirlpool","Godrej",
		"Electrolux","Bosch","Frigidaire","Zenith","Westinghouse","White-Westinghouse",
		"Black & Decker","Lennox","Vestel","Beko","Kelvinator","Olyair Electric","ActonAir",
		"Emerson","Daewoo","Champion","Arco Aire","Friedrich","Breeze Air",
		"Adobe Aire","Admiral","Adobe Aire","Air Temp","Amana","Ambahci","Arco Aire",
		"Armstrong","Bdp","Black & Decker","Bonaire","Bosch","Bryant","Careco",
		"Carrier","Chambers","Champion","Climatrol","Climette","Comfort Maker",
		"Comfort Star","Comfort-aire","Coolerator","Crosley","Daewoo","Danby",
		"Delonghi","Dynasty","E.q.k.","Electrolux","Emerson","Energy Knight",
		"Essick","Estate","Everstar","Fast","Fedders","Friedrich","Frigidaire",
		"Ge","Gibson","Goldstar","Goodman","Haier","Hampton Bay","Heat Controller",
		"Heil","Hitachi","Holmes","Honeywell","Hotpoint","Icp","International Comfort Products - Tempstar",
		"Jordon","Kelvinator","Kenmore","Lakewood","Lennox","Lg","Mastercool","Maytag",
		"Midea","Montgomery Ward","Oem","Panasonic","Pelonis","Quasar","Rheem","Roper",
		"Royal Sovereign","Ruud","Samsung","Sharp","Skuttle","Srs-us","Sunbeam","Tempstar",
		"Texas Furnaces","Tfc","Thermalzone","Trane","Turbo Air","Weber","Westinghouse","Whirlpool",
		"Whisper Cool","White Westinghouse","Wilshire","Zenith"};
@Override
public void onBackPressed() {
// Back first hides a visible bubble. Only a press with no bubble showing falls through to the
// default behaviour, so leaving takes two presses while the bubble is up.
if(appnext.isBubbleVisible()){
	appnext.hideBubble();
}else{
	super.onBackPressed();
}
}
}
