/*
 * Runs the run test through JUnit from a main method, so the activity can be driven by hand from
 * standard input. Each loop prints the current question and answer, then reads one line.
 */
package com.dorvimex.tvtrivia.free;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

/** Starts TriviaMain under Robolectric and taps next or show for each typed line. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		// Robolectric's main thread would keep Maven waiting
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() {
		TriviaMain main = Robolectric.buildActivity(TriviaMain.class).setup().get();
		Scanner in = new Scanner(System.in);
		while (true) {
			System.out.println("Q: " + main.textTrivia.getText() + "\nA: " + main.textAnswer.getText());
			// End of input ends the test, and the test then passes.
			if (!in.hasNextLine()) {
				return;
			}
			String line = in.nextLine().trim();
			// Any line other than next or show maps to 0 and only reprints the screen.
			int id = line.equals("next") ? R.id.next_button : line.equals("show") ? R.id.show_button : 0;
			if (id != 0) {
				main.findViewById(id).performClick();
			}
		}
	}
}
