/*
 * Tests PollsActivity and its two detail screens. poll(position) reopens the list, clicks row
 * position+1 and returns the Poll serialized into the started intent. details builds the given
 * screen class with that poll, and choose clicks an answer cell and waits until the screen
 * finishes or shows no_connection. The bounded wildcard in details means
 * PollsDetailsResultsActivity is a PollsDetailsActivity. A later poll() call reflects votes
 * already cast in the same test.
 */
package mobi.ixtevan.ounousa.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import mobi.ixtevan.ounousa.R;
import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.model.Poll;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PollsTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	ActivityController<PollsActivity> controller;
	PollsActivity polls;
	ListView list;



	/**
	 * Waits until loading is false, then drains the main looper so the list rows exist before they
	 * are clicked.
	 */
	private void openPolls() throws Exception {
		controller = Robolectric.buildActivity(PollsActivity.class).setup();
		polls = controller.get();
		list = polls.listView.getRefreshableView();
		ServerStandIn.waitFor(() -> !polls.loading);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * List row 0 is not a poll, so poll index position sits at list row position+1. Each call
	 * reloads the list, so percentages include earlier votes.
	 */
	private Poll poll(int position) throws Exception {
		openPolls();
		list.performItemClick(null, position + 1, list.getItemIdAtPosition(position + 1));
		return (Poll) shadowOf(polls).getNextStartedActivity().getSerializableExtra("poll");
	}

	/**
	 * The intent carries only the poll extra; screen picks which details class is built.
	 */
	private PollsDetailsActivity details(Class<? extends PollsDetailsActivity> screen, Poll poll) {
		return Robolectric.buildActivity(screen, new Intent().putExtra("poll", poll)).setup().get();
	}

	/**
	 * Waits for either outcome: finishing on success, or no_connection shown on failure.
	 */
	private void choose(final PollsDetailsActivity screen, int answer) throws Exception {
		GridView answers = (GridView) screen.findViewById(R.id.answers);
		answers.performItemClick(null, answer, answers.getItemIdAtPosition(answer));
		ServerStandIn.waitFor(() -> screen.isFinishing() || screen.findViewById(R.id.no_connection).getVisibility() == View.VISIBLE);
	}

	@Test
	public void thePollsListPagesRefreshesAndOpensAPoll() throws Exception {
		openPolls();
		assertEquals("استطلاعات", ((TextView) polls.findViewById(R.id.page_title)).getText().toString());
		assertEquals("ما لونك المفضل هذا الموسم؟", polls.polls.get(0).question);
		assertEquals(20, polls.polls.size());
		// Scrolling to the end adds 2 polls (20 to 22) and turns canLoadMore off. After a refresh
		// there are 20 polls again, canLoadMore is back on and one footer remains. The refresh
		// waits on refreshing, not loading.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		ServerStandIn.waitFor(() -> !polls.loading);
		assertEquals(22, polls.polls.size());
		assertFalse(polls.canLoadMore);
		polls.listView.setRefreshing();
		ServerStandIn.waitFor(() -> !polls.refreshing);
		assertEquals(20, polls.polls.size());
		assertTrue(polls.canLoadMore);
		assertEquals(1, list.getFooterViewsCount());
		// List row 2 holds poll index 1, whose pollId is 701.
		list.performItemClick(null, 2, list.getItemIdAtPosition(2));
		Intent opened = shadowOf(polls).getNextStartedActivity();
		assertEquals(PollsDetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("701", ((Poll) opened.getSerializableExtra("poll")).pollId);
		assertFalse(ServerStandIn.leftScheduled(controller));
	}

	@Test
	public void aVoteIsSentAndOpensTheResultsAndASecondVoteIsRefused() throws Exception {
		Poll first = poll(0);
		PollsDetailsActivity vote = details(PollsDetailsActivity.class, first);
		assertEquals(first.question, ((TextView) vote.findViewById(R.id.question)).getText().toString());
		// Voting answer 1 shows the success toast and starts the results screen. As the only vote
		// cast, answer 1 reads 100.
		choose(vote, 1);
		assertEquals("قد تم تقديم إجابتك بنجاح", ShadowToast.getTextOfLatestToast());
		Intent results = shadowOf(vote).getNextStartedActivity();
		assertEquals(PollsDetailsResultsActivity.class.getName(), results.getComponent().getClassName());
		assertEquals("100", ((Poll) results.getSerializableExtra("poll")).answers.get(1).percentage);
		// A second vote on the same poll from a freshly loaded copy gets the server's refusal
		// toast.
		PollsDetailsActivity again = details(PollsDetailsActivity.class, poll(0));
		choose(again, 2);
		assertEquals("لقد صوت من قبل", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theResultsMarkTheHighestShareAndAFailedVoteCanBeRetried() throws Exception {
		// After a vote for answer 2, the results screen is built from the reloaded poll. Cell 2
		// holds the whole share, so its title reads 100% and is pink. Passing that cell back as
		// the recycled view for cell 0 must reset the colour to answer_text, so the adapter sets
		// the colour on every bind.
		Poll poll = poll(2);
		choose(details(PollsDetailsActivity.class, poll), 2);
		PollsDetailsActivity results = details(PollsDetailsResultsActivity.class, poll(2));
		GridView answers = (GridView) results.findViewById(R.id.answers);
		View cell = answers.getAdapter().getView(2, null, answers);
		TextView top = (TextView) cell.findViewById(R.id.slide_title);
		assertEquals("100% \n أكثر من ثمان", top.getText().toString());
		assertEquals(results.getResources().getColor(R.color.pink), top.getCurrentTextColor());
		TextView recycled = (TextView) answers.getAdapter().getView(0, cell, answers).findViewById(R.id.slide_title);
		assertEquals(results.getResources().getColor(R.color.answer_text), recycled.getCurrentTextColor());

		// With the server stopped, a vote on the results screen shows no_connection. After the
		// restart, clicking it sends the vote again, and the screen finishes with the success
		// toast.
		ServerStandIn.stop();
		final PollsDetailsActivity offline = details(PollsDetailsResultsActivity.class, poll);
		choose(offline, 0);
		assertEquals(View.VISIBLE, offline.findViewById(R.id.no_connection).getVisibility());
		ServerStandIn.start();
		offline.findViewById(R.id.no_connection).performClick();
		ServerStandIn.waitFor(() -> offline.isFinishing());
		assertTrue(offline.isFinishing());
		assertEquals("قد تم تقديم إجابتك بنجاح", ShadowToast.getTextOfLatestToast());
	}
}
