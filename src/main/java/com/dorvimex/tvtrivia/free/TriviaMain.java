package com.dorvimex.tvtrivia.free;

import android.app.Activity;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dorvimex.tvtrivia.free.entity.Trivia;

import java.io.IOException;
import java.util.List;

/**
 * Shows one random trivia question at a time and tries an interstitial ad every fourth push of
 * Next.
 */
public class TriviaMain extends Activity {
	// Trivia list
	List<Trivia> trivias = null;
	
	// random numbers
	int min = 0;
	int max = 0;
	int next = 0;
	int counter = 1; // counts the number of times the next button is pushed.
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
      // Initialize the Mobile Ads SDK with a unique app ID
      MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
      
      AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
      
      // Created before any click so displayInterstitial() never finds the interstitial null.
      setupAd(); // interstitial AD
		
		// create starter db
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

		try {
			// creates the database.
			myDbHelper.createDataBase(); 
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		
		// open the db to get trivia
		try {
			myDbHelper.openDataBase(); // opens db to get trivia.
			trivias = myDbHelper.retrieveTrivias(); // gets trivia.
		} catch (SQLException sqle) {
			throw sqle;
		}

		// The trivia list is already in memory, so the database can close here.
		myDbHelper.close();

		// ranges for the random number
		max = trivias.size() - 1; // setting max to the last index of the trivia list

		// declare variables
		Button next_button = findViewById(R.id.next_button);
		Button show_button = findViewById(R.id.show_button);
		// Assigned before getTrivia() below, which writes to both views.
		textTrivia = findViewById(R.id.trivia_text);
		textAnswer = findViewById(R.id.trivia_answer);

		// brings up the first TV Quiz question and related answer.
		getTrivia();

		// when the next_button is pushed
		next_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getTrivia();
				counter++;
				// counter starts at 1 and rises after each push, so every fourth push tries an ad.
				if(counter == 5) // show an AD
				{
					displayInterstitial();
					counter = 1;
					// Replaces the ad object with a fresh one; counter resets even when nothing
					// was shown.
					setupAd(); // create a new AD to be ready
				}
			}
		});

		// when show_button is pushed
		show_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAnswer();
			}
		});
	}

	// global variable defined for the trivia, and answer
	TextView textTrivia;
	TextView textAnswer;
	
	public void setupAd()
	{
		// AD stuff
		// Prepare the Interstitial Ad
		interstitial = new InterstitialAd(TriviaMain.this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reload after closing so this instance is ready for its next showing.
				requestNewInterstitial();
			}
		});

		// Request the Interstitial Ad
		requestNewInterstitial();
	}
	
	private void requestNewInterstitial() 
	{
		 AdRequest adRequestPage = new AdRequest.Builder()
			.build();
	 
		 // Ad I just showed? Request a new one.
			 interstitial.loadAd(adRequestPage);
	    
	}
	
	private InterstitialAd interstitial;
	
	// Display the Interstitial Ad
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * randomNumber - returns a number between min <= x <= max
	 * @param min
	 * @param max
	 * @return the int of a random number
	 */
	public static int randomNumber(int min, int max) {
		final double rand = Math.random();
		// Each number from min to max comes equally often.
		return (int) (rand * (max - min + 1)) + min;
	}
	
	public void getTrivia() {
		// With an empty list max is -1 and get() throws.
		next = randomNumber(min, max); // gets a random number
		// next is kept so showAnswer() gives the answer to this same question.
		textTrivia.setText(trivias.get(next).getTrivia()); // gets a new trivia question
		textAnswer.setText(""); // remove the text from the the last answer
	}
	
	public void showAnswer() {
		textAnswer.setText(trivias.get(next).getAnswer());
	}
}
