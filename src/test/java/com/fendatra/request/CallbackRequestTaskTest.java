/*
 * Runs CallbackRequestTask against an HTTP echo server that is started for each test on a port the
 * OS picks. The tests check the order of listener calls and that an Arabic parameter comes back
 * intact over GET and over POST. send builds and starts one task, then polls the main looper until
 * two listener events are recorded, because the callbacks are delivered there.
 */
package com.fendatra.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendatra.response.StringResponseHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRequestTaskTest {
	private HttpServer server;
	private String base;

	/** Answers each request with its method and its decoded query or form body. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the OS choose a free port; base is read back from the bound address once the
		// server has started.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// For GET the raw query is echoed; for POST the body replaces it. The reply is the method
		// name, a space, then the decoded "title=..." text.
		server.createContext("/echo", exchange -> {
			String sent = exchange.getRequestURI().getRawQuery();
			if ("POST".equals(exchange.getRequestMethod())) {
				try (InputStream in = exchange.getRequestBody()) {
					sent = new String(in.readAllBytes(), "UTF-8");
				}
			}
			byte[] body = (exchange.getRequestMethod() + " " + URLDecoder.decode(sent, "UTF-8")).getBytes("UTF-8");
			exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	static class Body extends StringResponseHandler {
		String text;

		@Override
		public void handleBody(String bodyStr) {
			text = bodyStr;
		}
	}

	/**
	 * Records each callback in the order it arrives and keeps the handler passed to onSuccess, so
	 * the test can check it is the very object given to the task.
	 */
	static class Recorder implements RequestListener<String> {
		final List<String> events = new ArrayList<String>();
		ResponseHandler<String> handler;

		@Override
		public void onStart(CallbackRequestTask<String> task) {
			events.add("start");
		}

		@Override
		public void onSuccess(CallbackRequestTask<String> task, ResponseHandler<String> responseHandler) {
			handler = responseHandler;
			events.add("success");
		}

		@Override
		public void onFailure(CallbackRequestTask<String> task) {
			events.add("failure");
		}
	}

	/**
	 * The method is a bare int: the tests pass 1 and expect GET back, and pass 2 and expect POST.
	 * The wait stops after 200 polls of 25 ms, about five seconds, and returns whatever was
	 * recorded, so a request that never ends fails an assertion instead of blocking the run.
	 */
	private Recorder send(String url, int method, Body body) throws InterruptedException {
		Recorder recorder = new Recorder();
		CallbackRequestTask<String> task = new CallbackRequestTask<String>();
		task.setListener(recorder);
		task.setUrl(url).setMethod(method).setHttpClient(new DefaultHttpClient()).setResponseHandler(body);
		task.addParam("title", "مجلة المرأة");
		task.start();
		for (int i = 0; i < 200 && recorder.events.size() < 2; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return recorder;
	}

	@Test
	public void getAndPostCarryArabicTextToTheServerAndBack() throws Exception {
		Body get = new Body();
		Recorder getRecorder = send(base + "/echo", 1, get);
		assertEquals("[start, success]", getRecorder.events.toString());
		assertTrue(getRecorder.handler == get);
		assertEquals("GET title=مجلة المرأة", get.text);

		Body post = new Body();
		assertEquals("[start, success]", send(base + "/echo", 2, post).events.toString());
		assertEquals("POST title=مجلة المرأة", post.text);
	}

	@Test
	public void aServerThatDoesNotAnswerReachesOnFailure() throws Exception {
		// With the server stopped first, the connection is refused, and the listener sees onStart
		// and then onFailure.
		server.stop(0);
		assertEquals("[start, failure]", send(base + "/echo", 1, new Body()).events.toString());
	}
}
