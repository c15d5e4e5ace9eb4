/*
 * Starts a local HTTP server on a free port, points backend.url at it, and sends a forgot-password
 * request through the repository built by DetailViewModel. The server records the request path and
 * body and always answers with status false. The test then idles the main looper until the answer
 * reaches the LiveData the screen would observe.
 */
package app.forum.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.viewmodel.DetailViewModel;
import com.app.vedanta.models.PostResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The forgot-password request of ForgotPasswordActivity's view model goes through NetworkClient to
 * the backend setting's host (here a local server), and its answer reaches the LiveData the screen
 * observes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
  private HttpServer server;
  private String backend;
  private String path;
  private JsonObject body;

  @Before
  public void startServer() throws Exception {
    // Port 0 lets the system pick a free port. The real port is read back when backend.url is set.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      path = exchange.getRequestURI().getPath();
      body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      byte[] answer = "{\"status\":false,\"message\":\"Wrong answer\",\"content\":{}}".getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, answer.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(answer);
      }
    });
    server.start();
    // The old value is kept so stopServer can put it back, or clear the property if there was
    // none.
    backend = System.getProperty("backend.url");
    System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
  }

  @After
  public void stopServer() {
    if (backend == null) System.clearProperty("backend.url"); else System.setProperty("backend.url", backend);
    server.stop(0);
  }

  @Test
  public void forgotPasswordAnswerReachesTheScreensLiveData() throws Exception {
    // Dropping the shared instance makes the view model build a new repository, instead of reusing
    // one set up by an earlier test for another backend.url.
    LoginRepository.instance = null;
    DetailViewModel viewModel = new DetailViewModel(RuntimeEnvironment.getApplication());
    LoginRepository repository = viewModel.detailRepository;
    Map<String, Object> params = new HashMap<>();
    params.put("email", "someone@corp-alpha.example");
    params.put("question_id", "1");
    params.put("answer", "blue");
    // Results are observed on the main thread, so LoginRepositoryObserver cannot run until the
    // test idles the main looper. The null set just below therefore happens before the answer
    // arrives.
    repository.apiService.forgotPassword(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LoginRepositoryObserver(repository));
    // Clearing any value left from earlier lets the wait loop stop only on this request's answer.
    repository.loginResponse.setValue(null);
    viewModel.detailResult = repository.loginResponse;

    // Polls for up to 10 seconds: each turn runs the main looper, then sleeps 20 ms so the io
    // thread can finish the call.
    long end = System.currentTimeMillis() + 10_000;
    while (viewModel.detailResult.getValue() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    PostResponse response = viewModel.detailResult.getValue();
    assertNotNull(response);
    assertEquals(false, response.isStatus());
    assertEquals("Wrong answer", response.getMessage());
    // The exact path shows which service prefix the repository adds to the endpoint name.
    assertEquals("/prod_mobile_user-v2/forgotpassword", path);
    assertEquals("blue", body.get("answer").getAsString());
    // Gson parses the content object into a Map (its LinkedTreeMap), not a typed model.
    assertTrue(viewModel.detailResult.getValue().getContent() instanceof Map);
  }
}
