package mobi.ixtevan.ounousa.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.ounousa.ServerStandIn;
import mobi.ixtevan.ounousa.model.Poll;
import mobi.ixtevan.ounousa.response.HoroscopeResponse;
import mobi.ixtevan.ounousa.response.IdTitleListResponse;
import mobi.ixtevan.ounousa.response.ItemListResponse;
import mobi.ixtevan.ounousa.response.PollListResponse;
import mobi.ixtevan.ounousa.response.RecipeResponse;
import mobi.ixtevan.ounousa.response.StatusResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
	@Rule
	public final TestRule server = ServerStandIn.rule();
	final Context context = RuntimeEnvironment.getApplication();

	static class Listener implements RequestListener {
		final List<String> events = new ArrayList<String>();
		Object result;

		@Override
		public void onStart() {
			events.add("start");
		}

		@Override
		public void onSuccess(Object result) {
			this.result = result;
			events.add("success");
		}

		@Override
		public void onFinish() {
			events.add("finish");
		}
	}


	@SuppressWarnings("unchecked")
	private <T> T send(ApiRequest request) throws Exception {
		final Listener listener = new Listener();
		request.setListener(listener).start();
		ServerStandIn.waitFor(() -> listener.events.size() == 2);
		assertEquals("[start, success]", listener.events.toString());
		return (T) listener.result;
	}

	@Test
	public void listsArePagedAndShortPagesEndThem() throws Exception {
		ItemListResponse first = send(ApiRequest.fetchArticlesByCategory(context, "13", "0", "20"));
		ItemListResponse second = send(ApiRequest.fetchArticlesByCategory(context, "13", "1", "20"));
		assertEquals(20, first.getItems().size());
		assertEquals(5, second.getItems().size());
		assertFalse(first.getIds().contains(second.getIds().get(0)));
	}

	@Test
	public void searchFindsArabicTextWithItsTotal() throws Exception {
		ItemListResponse found = send(ApiRequest.searchArticles(context, "", "0", "20", "كنافة"));
		assertEquals(3, found.getTotalResults());
		assertTrue(found.getItems().get(0).getMood().startsWith("كنافة بالجبن"));
	}

	@Test
	public void detailsCarryPhotosAndMostViewedCountsThem() throws Exception {
		RecipeResponse details = send(ApiRequest.fetchItemDetails(context, "150"));
		assertEquals(3, details.getRecipe().goodMatches.size());
		assertEquals("1", details.getRecipe().sign);
		for (int i = 0; i < 3; i++) send(ApiRequest.fetchItemDetails(context, "150"));
		ItemListResponse mostViewed = send(ApiRequest.fetchMostViewed(context, "0", "20"));
		assertEquals("150", mostViewed.getIds().get(0));
	}

	@Test
	public void horoscopesAndCountriesArrive() throws Exception {
		HoroscopeResponse horoscopes = send(ApiRequest.fetchHoroscope(context));
		assertEquals(12, horoscopes.getHoroscopes().size());
		IdTitleListResponse countries = send(ApiRequest.fetchCountries(context));
		assertEquals("الإمارات", countries.getEntries().get(0).getValue());
	}

	@Test
	public void aSecondVoteFromTheDeviceIsRefusedAndTheCountsFollowTheVote() throws Exception {
		StatusResponse first = send(ApiRequest.submitVote(context, "705", "7051"));
		StatusResponse second = send(ApiRequest.submitVote(context, "705", "7050"));
		assertTrue(first.success);
		assertFalse(second.success);
		PollListResponse polls = send(ApiRequest.fetchPolls(context, "0", "20"));
		Poll poll = polls.getPolls().get(5);
		assertEquals("100", poll.answers.get(1).percentage);
		assertEquals(20, polls.getPolls().size());
	}

	@Test
	public void aRepeatedNewsletterRegistrationIsRefusedWithAMessage() throws Exception {
		StatusResponse first = send(ApiRequest.registerNewsletter(context, "سارة", "news@mail.example", "2"));
		StatusResponse second = send(ApiRequest.registerNewsletter(context, "سارة", "news@mail.example", "2"));
		assertTrue(first.success);
		assertFalse(second.success);
		assertEquals("هذا البريد مسجل من قبل", second.message);
	}

	@Test
	public void aServerThatDoesNotAnswerReachesOnFinish() throws Exception {
		final Listener listener = new Listener();
		ApiRequest request = ApiRequest.fetchHoroscope(context);
		request.setUrl("http://127.0.0.1:1/horoscopes");
		request.setListener(listener).start();
		ServerStandIn.waitFor(() -> listener.events.size() == 2);
		assertEquals("[start, finish]", listener.events.toString());
	}
}
