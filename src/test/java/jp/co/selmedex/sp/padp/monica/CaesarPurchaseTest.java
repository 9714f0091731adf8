/*
 * Exercises CaesarPurchase against a local PurchaseServer and the billing helper, with the test
 * acting as the store by signing purchase data with its own RSA key. setUp starts the server,
 * builds the monica activity and runs startGame, which sets the URLs, save file, user and product,
 * then lets the helper's setup finish on the main looper. Purchases are requested from a separate
 * thread through onGameThread, and payAtStore answers the store's purchase screen with signed
 * data. The tests check purchase state and error codes, the posts the server saw, and whether
 * purchase.txt leaves a restore pending.
 */
package jp.co.selmedex.sp.padp.monica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class CaesarPurchaseTest {

	/** The store's signing key; the app is given its public half. */
	static final KeyPair STORE_KEYS;
	/**
	 * The Base64 of the X.509-encoded public key, which InitializeHelper receives as the app's
	 * key.
	 */
	static final String APP_KEY;

	static {
		try {
			// Generated once when the class loads, so every test and every startGame call share
			// the same key pair.
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			STORE_KEYS = generator.generateKeyPair();
			APP_KEY = Base64.getEncoder().encodeToString(STORE_KEYS.getPublic().getEncoded());
		} catch (Exception e) {
			// A static initializer cannot throw a checked exception, so the failure is wrapped and
			// the class then fails to load.
			throw new ExceptionInInitializerError(e);
		}
	}

	PurchaseServer server;
	monica activity;
	CaesarPurchase purchase;

	@Before
	public void setUp() throws Exception {
		server = new PurchaseServer();
		activity = Robolectric.buildActivity(monica.class).setup().get();
		purchase = startGame();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Sets the purchase API up as the game does, and lets the helper's setup and inventory query end. */
	CaesarPurchase startGame() {
		CaesarPurchase game = new CaesarPurchase(activity, activity);
		game.PurchaseInitialize();
		game.SetDevURL(server.url(PurchaseServer.PAYLOAD));
		game.SetCompURL(server.url(PurchaseServer.CHECK));
		game.SetNoPurchaseTokenURL(server.url(PurchaseServer.NO_TOKEN));
		game.SetCancelURL(server.url(PurchaseServer.CANCEL));
		game.SetSaveFile("purchase.txt");
		game.SetApplicationName("monica");
		game.SetUserId("user1");
		game.AddProductID("gem100");
		// The helper's setup and inventory query are posted to the main looper, so IsBusy stays
		// true until the looper is idled below.
		game.InitializeHelper(APP_KEY);
		assertTrue(game.IsBusy());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.IsBusy());
		return game;
	}

	/** Runs a call on a game thread, as the native side does, while the main looper runs. */
	static void onGameThread(Runnable call) throws InterruptedException {
		// The loop keeps idling the main looper while the call runs, so a call that waits on
		// main-thread work can still finish; join(5) gives the thread short turns to end.
		Thread thread = new Thread(call);
		thread.start();
		while (thread.isAlive()) {
			shadowOf(Looper.getMainLooper()).idle();
			thread.join(5);
		}
		// One more idle runs anything the call posted just before it ended.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String sign(String data) throws Exception {
		// SHA1withRSA over the UTF-8 bytes, Base64-encoded, which is the signature form
		// SignatureVerifier.verify accepts.
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(STORE_KEYS.getPrivate());
		signer.update(data.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(signer.sign());
	}

	/** The store's purchase screen answers that the user paid, with purchase data that the store signed. */
	void payAtStore(String token) throws Exception {
		// Takes the screen that launchPurchaseFlow started and echoes its product id and developer
		// payload back in the purchase JSON.
		IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		String json = "{\"productId\":\"" + screen.intent.getStringExtra(PurchaseListener2.EXTRA_PRODUCT_ID)
				+ "\",\"purchaseToken\":\"" + token + "\",\"developerPayload\":\""
				+ screen.intent.getStringExtra(PurchaseListener2.EXTRA_DEVELOPER_PAYLOAD) + "\"}";
		Intent data = new Intent().putExtra(PurchaseListener2.EXTRA_PURCHASE_DATA, json)
				.putExtra(PurchaseListener2.EXTRA_SIGNATURE, sign(json));
		// The result goes back for that screen's own intent with RESULT_OK, and the idle then runs
		// what the purchase flow posts.
		shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, data);
		shadowOf(Looper.getMainLooper()).idle();
	}

	long posts(String path) {
		// Counts the server posts whose "path" entry equals path, e.g. posts(PurchaseServer.CHECK)
		// counts only the checks.
		return server.posts.stream().filter(post -> path.equals(post.get("path"))).count();
	}

	@Test
	public void unpaidPurchaseFailsAndIsCancelledAtTheServer() throws Exception {
		// With activity checking on, starting the store screen throws ActivityNotFoundException,
		// and the helper ends the flow with BILLING_UNAVAILABLE (3).
		shadowOf(activity.getApplication()).checkActivities(true); // as on a device: no store app answers its purchase screen

		onGameThread(() -> purchase.RequestPurchasing("gem100"));

		assertEquals(4, purchase.GetPurchaseState());
		assertEquals(4, purchase.GetErrorCode());
		assertEquals("gem100", purchase.GetProductId());
		assertEquals(1, posts(PurchaseServer.CANCEL));
		// The post at index 1 is the cancel, and it carries the helper's response code 3 as
		// storeStatus.
		assertEquals("3", server.posts.get(1).get("storeStatus"));
		// A fresh start finds nothing to restore, so the failed purchase left no save behind.
		assertFalse(startGame().IsRestore());
	}

	@Test
	public void paidPurchaseIsCheckedByTheServerAndConsumed() throws Exception {
		onGameThread(() -> purchase.RequestPurchasing("gem100"));
		// Activity checking is off by default, so the screen starts and the flow stays open until
		// payAtStore answers it.
		assertEquals(2, purchase.GetPurchaseState());

		payAtStore("token-1");

		assertEquals(3, purchase.GetPurchaseState());
		assertEquals(0, purchase.GetErrorCode());
		// The check post carries the token that the store returned.
		assertEquals("token-1", server.posts.get(1).get("storeToken"));
		assertEquals(PurchaseServer.CHECK, server.posts.get(1).get("path"));
		// Once the check has succeeded, the save file is gone.
		assertFalse(activity.getFileStreamPath("purchase.txt").exists());
		assertFalse(startGame().IsRestore());
	}

	@Test
	public void restoreFinishesASavedUnfinishedPurchase() throws Exception {
		// The server does not serve this path, so the check fails after the store has already
		// reported the payment.
		purchase.SetCompURL(server.url("/down")); // the check is not answered this time (404)
		onGameThread(() -> purchase.RequestPurchasing("gem100"));
		payAtStore("token-2");
		assertEquals(4, purchase.GetPurchaseState());
		assertEquals(2, purchase.GetErrorCode());

		CaesarPurchase nextRun = startGame();
		// The purchase was paid but never checked, so it stays in purchase.txt and the next run
		// sees a restore pending.
		assertTrue(nextRun.IsRestore());
		// RestoreExec runs on a game thread like RequestPurchasing does, and it sends the saved
		// token to the check URL that startGame set.
		onGameThread(nextRun::RestoreExec);

		assertEquals(3, nextRun.GetPurchaseState());
		assertEquals(2, nextRun.GetErrorCode());
		// Exactly one post reached the CHECK path; the earlier attempt went to /down and is not
		// counted.
		assertEquals(1, posts(PurchaseServer.CHECK));
		assertFalse(activity.getFileStreamPath("purchase.txt").exists());
		assertFalse(startGame().IsRestore());
	}

	@Test
	public void serverErrorCodeEndsARestoreWithoutRetries() throws Exception {
		onGameThread(() -> purchase.RequestPurchasing("gem100"));
		payAtStore("token-3");
		// Writes the save file again after the server has already accepted this token, so the
		// restore repeats a check that has already finished.
		purchase.PurchaseCompleteActivitySave(); // saved after the purchase was already granted

		onGameThread(purchase::RestoreExec);

		// The restore stops on this server code instead of retrying, so only two checks reach the
		// server and the save file is removed.
		assertEquals(-11, purchase.lastErrorCode); // already granted
		assertEquals(2, posts(PurchaseServer.CHECK));
		assertEquals(3, purchase.GetPurchaseState());
		assertFalse(activity.getFileStreamPath("purchase.txt").exists());
	}

	@Test
	public void purchaseAfterAFailedPayloadRequestStillSendsTheUser() throws Exception {
		// The payload request fails first, so the purchase ends before the store screen opens.
		purchase.SetDevURL(server.url("/down"));
		onGameThread(() -> purchase.RequestPurchasing("gem100"));
		assertEquals(4, purchase.GetPurchaseState());
		assertEquals(3, purchase.GetErrorCode());

		purchase.SetDevURL(server.url(PurchaseServer.PAYLOAD));
		onGameThread(() -> purchase.RequestPurchasing("gem100"));

		// Index 1 is the retry's payload post, which follows the failed /down request, and it
		// still carries the user id.
		assertEquals("user1", server.posts.get(1).get("uid"));
		assertEquals(2, purchase.GetPurchaseState());
	}

	@Test
	public void signatureVerification() throws Exception {
		String data = "{\"productId\":\"gem100\",\"purchaseToken\":\"t\"}";

		assertTrue(SignatureVerifier.verify(APP_KEY, data, sign(data)));
		// Data that no longer matches its signature fails verification.
		assertFalse(SignatureVerifier.verify(APP_KEY, data.replace("gem100", "gem999"), sign(data)));
		// A signature that is not valid Base64, or is empty, makes verify return false instead of
		// throwing.
		assertFalse(SignatureVerifier.verify(APP_KEY, data, "not*base64"));
		assertFalse(SignatureVerifier.verify(APP_KEY, data, ""));
	}

	@Test
	public void stateFileKeepsAFinishedPurchaseAndBlocksNewOnes() {
		// These are static fields shared by every CaesarPurchase, set by hand so that the save
		// writes known values.
		CaesarPurchase.purchaseData.orderId = "gem100";
		CaesarPurchase.purchaseData.itemType = "{\"productId\":\"gem100\"}";
		CaesarPurchase.purchaseData.signature = "token-4";
		CaesarPurchase.purchaseData.signedData = "payload-4";
		purchase.PurchaseCompleteActivitySave();

		PurchaseInfo loaded = new PurchaseInfo();
		// Set to 1 first, so that loadState's write of the saved 0 can be seen.
		loaded.state = 1;
		CaesarPurchase.purchaseStore.loadState(activity, loaded);
		assertEquals("PurhcaseFiniShedSave", loaded.errorMessage);
		// In the save, receipt holds the user id and productId holds the application name, as
		// SetUserId and SetApplicationName set them.
		assertEquals("user1", loaded.receipt);
		assertEquals("monica", loaded.productId);
		assertEquals("gem100", loaded.orderId);
		assertEquals("{\"productId\":\"gem100\"}", loaded.itemType);
		assertEquals("token-4", loaded.signature);
		assertEquals("payload-4", loaded.signedData);
		assertEquals(0, loaded.state);

		// With that record on disk, the new purchase is refused before any request reaches the
		// server.
		purchase.StartPurchasing("gem200");
		assertEquals(4, purchase.GetPurchaseState());
		assertEquals(6, purchase.GetErrorCode());
		assertTrue(server.posts.isEmpty());
	}
}
