/*
 * Launches a fresh TriviaMain under Robolectric in each test, clicks its buttons and checks the
 * question and answer text against the database copied to the app's database path. The stubbed
 * interstitial prints a line when shown, and one test counts those lines on standard output.
 */
package com.dorvimex.tvtrivia.free;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TriviaMainTest {
	private static TriviaMain launch() {
		return Robolectric.buildActivity(TriviaMain.class).setup().get();
	}

	/**
	 * Returns the answer text after the click, so callers can assert on what the tap wrote.
	 */
	private static String tap(TriviaMain main, int button) {
		main.findViewById(button).performClick();
		return main.textAnswer.getText().toString();
	}

	// the copied database's answer to the question on screen; throws if it has no such question
	private static String answerOf(TriviaMain main) {
		return DatabaseUtils.stringForQuery(main.openOrCreateDatabase("trivia.db", 0, null),
				"SELECT answer FROM trivia WHERE question = ?", new String[] { main.textTrivia.getText().toString() });
	}

	@Test
	public void launchShowsABundledQuestionWithTheAnswerBlank() {
		TriviaMain main = launch();
		// The test passes only if the question on screen is one of the database's.
		answerOf(main);
		assertEquals("", main.textAnswer.getText().toString());
	}

	@Test
	public void showAnswerWritesTheAnswerOfTheQuestionShown() {
		TriviaMain main = launch();
		assertEquals(answerOf(main), tap(main, R.id.show_button));
	}

	@Test
	public void nextReachesEveryQuestionAndClearsTheAnswer() {
		TriviaMain main = launch();
		Set<String> shown = new HashSet<>();
		for (int i = 0; i < 200; i++) {
			// Tapping show first makes each following next check that it clears the answer, not
			// just that the answer stayed blank.
			tap(main, R.id.show_button);
			assertEquals("", tap(main, R.id.next_button));
			shown.add(main.textTrivia.getText().toString());
		}
		assertEquals(8, shown.size());
	}

	@Test
	public void everyFourthNextShowsTheInterstitial() {
		TriviaMain main = launch();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		for (int i = 1; i <= 8; i++) {
			tap(main, R.id.next_button);
			// Splitting on the word counts the printed ad lines. After i taps there must be i / 4
			// of them: 0 for taps 1 to 3, 1 at tap 4 and 2 at tap 8.
			assertEquals(i / 4, printed.toString().split("Interstitial").length - 1);
		}
		System.setOut(out);
	}

	@Test
	public void laterLaunchReusesTheCopiedDatabase() {
		// The first launch makes the copy. Seeing this edit in a second launch shows that
		// createDataBase leaves an existing file in place.
		launch().openOrCreateDatabase("trivia.db", 0, null).execSQL("UPDATE trivia SET answer = 'changed'");
		assertEquals("changed", tap(launch(), R.id.show_button));
	}
}
