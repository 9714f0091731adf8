/*
 * Runs an in-app purchase and restore flow against the billing helper and a set of HTTP endpoints,
 * and reports progress through the shared purchaseData. StartPurchasing checks the network and the
 * saved state file, posts for a developer payload, blocks in IsWaitPostEnd until callback marks
 * purchaseData.state, then launches billing with that payload. RestoreExec picks a restore path
 * from the saved state's marker. purchaseData.retryCount tags which request is pending, so
 * callback knows where a response belongs. Static fields are shared across instances and reset by
 * each constructor, and purchaseData exists only after Initialize, so Initialize must come before
 * the setters and requests.
 */
package jp.co.selmedex.sp.padp.monica;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.message.BasicNameValuePair;

@SuppressLint("UseValueOf")
public class CaesarPurchase implements ResultCallback {
	/**
	 * Shared by every instance and read by callers through the getters. responseCode reads 1 while
	 * the purchase flow runs, 2 once billing is launched, 3 after a successful restore and 4 on
	 * failure; purchaseState gives the detail code.
	 */
	public static PurchaseInfo purchaseData;

	/**
	 * Created in InitializeHelper and disposed there, in onDestroy and in Finalize; requestBilling
	 * and ExecRestoreConsume use it, so InitializeHelper must run first.
	 */
	public static PurchaseListener2 helper;
	/**
	 * Handed to ProductCheckTask and queried with hasPurchase by RestoreExec and RestoreChechk.
	 */
	static ProductInventory inventory;
	
	Activity activity;
	Context context;
	/**
	 * Its state file carries an errorMessage marker, "PurhcaseFiniShedSave" or "ActivityResult",
	 * which StartPurchasing, RequestPurchasing and RestoreExec branch on.
	 */
	public static PurchaseStateStore purchaseStore;
	
	/**
	 * Body of a successful developer-payload response (retryCount 0); requestBilling passes it to
	 * the billing flow and copies it into purchaseData.signedData.
	 */
	String payloadResponse ;								
	/**
	 * Body of a successful response to a complete, restore or no-token restore request (retryCount
	 * 1, 2 or 4).
	 */
	String responseData ;							
	String productId ;				
	Purchase purchase;
	String devUrl ;			
	String compUrl ;			
	String cancelUrl ;
	/**
	 * True after RequestTokenPost or RequestCancelPost, false after RequestDeveloperPayload;
	 * exposed through IsRequestToken.
	 */
	boolean isTokenRequest; 		
	boolean isBusy;				
	/**
	 * Static, so it survives new instances; RestoreChechk sets it when any listed product is
	 * owned, and each successful restore consume clears it.
	 */
	private static boolean isRestoring;			
	/**
	 * Kept in AddProductID order, duplicates included; RestoreExec scans it in that order and
	 * handles only the first owned product.
	 */
	private List<String> productIds ;
	String lastError;
	/**
	 * Set by callback; -11, -12 and -13 stop the restore retry loop early, while a failure with
	 * task type 2 leaves it at 0.
	 */
	int lastErrorCode;
	InventoryListener inventoryListener ;
	String noTokenUrl;
	private PurchaseListener3 purchaseListener = new PurchaseConsumeListener(this) ;
	
	ConsumeFinishedListener responseListener = new PurchaseCheckListener(this) ;
	/**
	 * Resets the static fields too, so building a second instance drops the first one's
	 * purchaseData and helper; purchaseData stays null until Initialize.
	 */
	public CaesarPurchase(Context contxt, Activity parent) {
		payloadResponse = null;	
		responseData= null;	 				
		productId= null;				
		purchase= null;				
		isTokenRequest= false;
		lastError = null;
		lastErrorCode = 0;

		inventoryListener  = new PurchaseRestoreListener(this);
		context = contxt;
		activity = parent;
		helper = null;;				
		purchaseStore = new PurchaseStateStore();
		purchaseData = null;		
		devUrl= null;			
		compUrl= null;			
		cancelUrl= null;
		noTokenUrl=null;
		payloadResponse= null;
		inventory =new ProductInventory();
		isBusy = false;
		productId = null;	
		productIds = new ArrayList<String>();

		try {
			// Class.forName initializes AsyncTask on the thread running this constructor; a
			// missing class is ignored.
			Class.forName("android.os.AsyncTask");
		} catch(ClassNotFoundException e) {
		}
		
	}

	public void Initialize() {
		isBusy = false;
		isRestoring = false;
		lastError = null;

		if(purchaseData == null) {
			purchaseData = new PurchaseInfo();
		}
		// An existing purchaseData is kept across calls and only its contents are reset.
		InitializeData();
	}

	public void InitializeData() {
		purchaseData.reset();
		// onDestroy writes the same payload string back but sets flags to 0.
		purchaseData.flags = 3;
		purchaseData.payload = "DevelopPayloadInitNormal" ; 

	}

	public void InitializeHelper(String strKey) {
		// A helper from an earlier call is disposed before the new one replaces it.
		if(helper != null) {
			String debug3 ="state:" + isRestoring;	
			helper.dispose();
			helper = null;
		}
		isBusy = true;
		lastErrorCode = 0;
		
		String debug4   = "m_isBusy:" +isBusy; 
		
		// The key is stored in productId and handed to PurchaseListener2's constructor; setup
		// results go to a PurchaseListener wrapping this instance.
		productId = strKey ;				
		helper = new PurchaseListener2(activity, productId);		
		helper.startSetup();
		helper.setSetupListener(new PurchaseListener(this));

	}               
	
	public void SetActivity(Activity active) {
		// Every branch leaves activity equal to active, null included, so the call acts as a plain
		// assignment.
		if(activity == null) {
			activity = active;
		}
		else {
			if(activity != active) {
				activity = active;
			}
		}
	}               

	public boolean IsRestore () {
		return isRestoring;
	}

	/*
	 * 
	  * 
	 * Purchase Parameter
	 * 
	 * 
	 * 
	 */
	public void StartPurchasing(String strProductId) {
		// Needs Initialize to have run, because purchaseData is written on every path.
		if(isConencted(context) == false) {						// Network Connect Check
			purchaseData.responseCode = 4;
			purchaseData.purchaseState = 3;
			return;
		}
		// orderId carries the product id: it is sent as productId in the payload post and used as
		// the SKU in launchPurchaseFlow.
		purchaseData.orderId = strProductId;			 
		purchaseData.responseCode = 1;							// Purchase Flow Process
		purchaseData.state = 0;
		
		// A saved state marked finished or activity-result stops here with responseCode 4 and
		// purchaseState 6, before any network request.
		if(purchaseStore.stateFileExists(activity) == true) {		// Paymant State File Exist
			PurchaseInfo itemInfo = new PurchaseInfo();
			itemInfo.reset();
			
			purchaseStore.loadState(activity, itemInfo);
			if("PurhcaseFiniShedSave".equals(itemInfo.errorMessage) ||	// Purchase Finished
								"ActivityResult".equals(itemInfo.errorMessage)) {
				String debug = "State::"+itemInfo.errorMessage;	
				purchaseData.responseCode = 4;
				purchaseData.purchaseState = 6;
				return;
			}
		}
 
		// The request state is written before the payload post, and requestBilling writes the
		// billing state again once the payload is known.
		purchaseStore.saveRequestState(purchaseData, activity);
		RequestDeveloperPayload();

		// Blocks for up to 60 seconds; only a success callback for the payload request leads to
		// billing, while a failure or timeout yields 4 and 3.
		if(IsWaitPostEnd() == true) {
			purchaseData.responseCode = 2;						// Purchase Flow Process
			requestBilling();
		}
		else {
			purchaseData.responseCode = 4;
			purchaseData.purchaseState = 3;
		}

	}

	protected void requestBilling() {
		// signedData holds the payload so that later complete and restore posts send it back as
		// developerPayload.
		purchaseData.signedData 	=  payloadResponse;						// Develop Payload Set
		
		purchaseStore.saveBillingState(purchaseData, activity);				 
		
		// "inapp" is the item type; the purchase result goes to purchaseListener.
		helper.launchPurchaseFlow (
				activity, purchaseData.orderId, 
				"inapp", 
				purchaseListener, 
				payloadResponse);
	}
	// Purchase Complete Activity Return
	public void PurchaseCompleteActivitySave() {
		purchaseStore.savePurchaseFinished(purchaseData, activity);
	}
	public void onFinish(Date date) {
		
	}	
	/*
	 
	 Http Post Request and Response 
	  
	 */
	
	@Override
	public void callback (int _taskType, String _response){		// NetWork CallBack
		// Routes a finished network task. On success (task type 1) the body is kept according to
		// retryCount: 0 goes to payloadResponse, 1, 2 or 4 go to responseData, and 3 keeps
		// nothing.
		lastErrorCode = 0;
		if(_taskType == 1) {
			String debug  = "SUCCESS:" + _response;			
			purchaseData.state = 1;						// Network Processing Flag		1 = success
			if(purchaseData.retryCount == 0) {
				payloadResponse = _response;			
				String debug2  = ":" + payloadResponse;		    	
			}
			else if(purchaseData.retryCount == 1) {		// PurchaseComplete Request Return
				responseData = _response;			
				String debug2  = "PURCHASECOMPLETE_TYPE:" + responseData;		    	
			}
			else if(purchaseData.retryCount == 2) {			// RestorePurchase Request Return
				responseData = _response;			
				String debug2  = "RESTORECHECK_TYPE:" + responseData;		    	
			}
			else if(purchaseData.retryCount == 4) {			// RestorePurchase Request Return
				responseData = _response;			
				String debug2  = "RESTORE_NOTOKEN:" + responseData;		    	
			}
		}
		else {
			// Task types -11, -12, -13 and 2 mark failure with state 2. Any other type leaves
			// state at 0, so IsWaitPostEnd waits out its full 60 seconds and returns false.
			if(_taskType == -11) {
				purchaseData.state = 2; 					//2 = fail flag's
				lastErrorCode = -11;
			}
			else if(_taskType == -12) {
				purchaseData.state = 2; 					//2 = fail flag's
				lastErrorCode = -12;
			}
			else if(_taskType == -13) {
				purchaseData.state = 2; 					//2 = fail flag's
				lastErrorCode = -13;
			}
			else if(_taskType == 2) {
				purchaseData.state = 2; 					//2 = fail flag's
				lastErrorCode = 0;
			}			
		}
	}
	
	protected boolean isConencted(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network counts as disconnected.
		if( null == info ) return false;
		return info.isConnected();
	}

	private void RequestDeveloperPayload() {
		isTokenRequest = false;							// Request Token Post flag Initialize
		// Clearing state before execute keeps IsWaitPostEnd from seeing the previous request's
		// result.
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process

		// retryCount 0 makes callback store the reply in payloadResponse.
		purchaseData.retryCount = 0; 			// Develop  Payload
		
		HttpPostTask hs = new HttpPostTask(this, devUrl, purchaseData.retryCount);
		
		
		
		// uid is the value from SetUID; productId is the id given to StartPurchasing.
		hs.addParam("uid", purchaseData.receipt);
		hs.addParam("plf", "Android");
		hs.addParam("productId", purchaseData.orderId);
				
		hs.execute();		
	}
	

	private void RequestRestore() {
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process
				
		// retryCount 2 routes the reply to responseData; the post sends the saved payload, store
		// result and token to compUrl.
		purchaseData.retryCount = 2;		// Restore Request
		
		HttpPostTask hs = new HttpPostTask(this, compUrl, purchaseData.retryCount);
		
		hs.addParam("uid", purchaseData.receipt);
		hs.addParam("plf", "Android");
		hs.addParam("developerPayload", purchaseData.signedData);
		hs.addParam("storeResult", purchaseData.itemType);
		hs.addParam("storeToken", purchaseData.signature);

		hs.execute();
	}

	private void RequestRestoreNoToken () {
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process
				
		// Unlike RequestRestore, this posts only uid, platform and payload, and sends them to
		// noTokenUrl.
		purchaseData.retryCount = 4;		// Restore Request
		
		HttpPostTask hs = new HttpPostTask(this, noTokenUrl, purchaseData.retryCount);
		
		hs.addParam("uid", purchaseData.receipt);
		hs.addParam("plf", "Android");
		hs.addParam("developerPayload", purchaseData.signedData);
		
		hs.execute();
	}


	private void ExecRestoreConsume () {
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process
				
		// A success callback with retryCount 3 keeps no body; callers wait on purchaseData.state
		// through IsWaitPostEnd.
		purchaseData.retryCount = 3;		// Restore Request
		
		new ProductCheckTask(this, helper, inventory, productIds).execute( );
	}
	
		
	final void RequestTokenPost() {
		isTokenRequest = true;							// RequestTokenPOst Flag
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process
				
		// retryCount 1 routes a success body into responseData.
		purchaseData.retryCount = 1;		// PurchaseComplete	Request				
		
		List<BasicNameValuePair> dataList = new ArrayList<BasicNameValuePair>();
		dataList.add(new BasicNameValuePair("uid", purchaseData.receipt));
		dataList.add(new BasicNameValuePair("plf", "Android"));
		dataList.add(new BasicNameValuePair("developerPayload", purchaseData.signedData));										
		dataList.add(new BasicNameValuePair("storeResult", purchaseData.itemType));		
		dataList.add(new BasicNameValuePair("storeToken", purchaseData.signature));		
		
		HttpPostRequestTask taskPost = new HttpPostRequestTask(this, dataList);
		taskPost.execute();	
	}

	final void RequestCancelPost(int storeStatus) {
		isTokenRequest = true;							// RequestTokenPOst Flag
		purchaseData.state = 0;					// Network Process Complete flag	0 = No Process

		purchaseData.retryCount = 1;		// PurchaseComplete	Request				

		// storeStatus goes out as its decimal string; for example, 7 becomes "7".
		String status = (new Integer(storeStatus)).toString();        
		List<BasicNameValuePair> dataList = new ArrayList<BasicNameValuePair>();
		dataList.add(new BasicNameValuePair("uid", purchaseData.receipt));
		dataList.add(new BasicNameValuePair("plf", "Android"));
		dataList.add(new BasicNameValuePair("developerPayload", purchaseData.signedData));										
		dataList.add(new BasicNameValuePair("storeStatus", status));		

		
		HttpCancelPostTask taskPost = new HttpCancelPostTask(this, dataList);
		taskPost.execute();	
	}
	
	
	public boolean IsRequestToken() {
		return isTokenRequest;
	}	

	public boolean IsBusy() {
		return isBusy;
	}

	public PurchaseListener2 GetHelper() {
		return helper;
	}

	public PurchaseInfo GetCaesarPurchaseSupport() {
		return purchaseData;	
	}

	public int GetPurchaseState() {
		return purchaseData.responseCode;
	}

	public int GetErrorCode() {
		return purchaseData.purchaseState;
	}

	public String GetProductId() {
		return purchaseData.orderId;	
	}


	public  void onDestroy() {
		// The fields are cleared before purchaseData is nulled, so Initialize must run again
		// before any call that touches it.
		if(purchaseData != null) {

			purchaseData.state =0;
			purchaseData.retryCount = 0;
			purchaseData.responseCode = 0;
			purchaseData.purchaseState = 0;
			purchaseData.payload = "DevelopPayloadInitNormal";
			purchaseData.flags =0;
			purchaseData.itemType = null;
			purchaseData.signedData= null;
			purchaseData.signature= null;
			purchaseData.receipt  = null;
			purchaseData.orderId= null;
			purchaseData.productId= null;
			purchaseData.extraData= null;
			purchaseData.errorMessage= null;
								
			purchaseData = null;						
		}
		
		if(helper != null) {
			helper.dispose();
			helper = null;
		}			
		
		// Removing from the end leaves productIds empty without index shifts.
		for(int itemloop =productIds.size()-1; itemloop >=0; itemloop--) {
			String strID = "ProductID::"+productIds.get(itemloop);
			productIds.remove(itemloop);
		}	

	}
	
	/**
	 * Picks a restore path from the saved state. No file or a null marker goes straight to a
	 * consume; a finished or activity-result marker first posts to compUrl up to 3 times; any
	 * other marker posts to noTokenUrl for the first owned listed product. A consume ending in
	 * state 1 gives 3 and 2 and deletes the state file, otherwise the result is 4 and 2.
	 */
	public void RestoreExec() {
		if(isConencted(context) == false) {						// Network Connect Check
			purchaseData.responseCode = 4;
			purchaseData.purchaseState = 2;
			return;
		}

		boolean isExistState = false;
		boolean isProcResult = false;
		
		if(purchaseStore.stateFileExists(activity) == true) {				// Exist Data
			isExistState = true;
			// purchaseData is reset and filled from the state file, and its errorMessage then
			// picks the branch below.
			purchaseData.reset();
			purchaseStore.loadState(activity, purchaseData);
			String deubg1 = "Exist SaveData::"+purchaseData.errorMessage;	
		}
		else {
				// Without a state file there is nothing to post, so only the consume runs.
				ExecRestoreConsume();
		
				isProcResult = IsWaitPostEnd();
				
				if(isProcResult == true) {		

					purchaseData.responseCode = 3;
					purchaseData.purchaseState = 2;
					purchaseStore.deleteStateFile(activity);					
					isRestoring = false;
				}
				else {
					purchaseData.responseCode = 4;
					purchaseData.purchaseState = 2;
				}
				return;
		}
			
		if(isExistState == true) {
			if(purchaseData.errorMessage == null) {
				ExecRestoreConsume();

				isProcResult = IsWaitPostEnd();

				if(isProcResult == true) {
					purchaseData.responseCode = 3;
					purchaseData.purchaseState = 2;
					purchaseStore.deleteStateFile(activity);
					isRestoring = false;
				}
				else {
					purchaseData.responseCode = 4;
					purchaseData.purchaseState = 2;
				}
			}
			else if((purchaseData.errorMessage != null && purchaseData.errorMessage.equals("ActivityResult")) || (purchaseData.errorMessage !=null && purchaseData.errorMessage.equals("PurhcaseFiniShedSave"))) {
				// Stops at the first success, and -11, -12 or -13 end the retries at once; for
				// example, a -12 on the first try makes only one attempt.
				for(int nWait = 0; nWait < 3; nWait ++) { 	// 3회 실행 
					RequestRestore();
					isProcResult = IsWaitPostEnd();
					if(isProcResult == true) {
						break;	
					}
					// these errors are not retried
					if(lastErrorCode == -11 || lastErrorCode == -12 || lastErrorCode == -13) {
						break;
					}
				}
				if(isProcResult	== true) {
					ExecRestoreConsume();
		
					isProcResult = IsWaitPostEnd();
					
					if(isProcResult == true) {		
						purchaseData.responseCode = 3;
						purchaseData.purchaseState = 2;

						purchaseStore.deleteStateFile(activity);					
						isRestoring = false;
					}
					else {
						purchaseData.responseCode = 4;
						purchaseData.purchaseState = 2;
					}
				}
				else {
					// After a -11, -12 or -13 the consume still runs. If the three posts failed
					// another way, such as a type-2 failure or a timeout, responseCode and
					// purchaseState keep their earlier values.
					if(lastErrorCode == -11 || lastErrorCode == -12 || lastErrorCode == -13) {					
						ExecRestoreConsume();
						isProcResult = IsWaitPostEnd();

						if(isProcResult == true) {	

							String debug2 = lastErrorCode +"::State::true";
							purchaseStore.deleteStateFile(activity);					
							isRestoring = false;
							purchaseData.responseCode = 3;
							purchaseData.purchaseState = 2;
						
						}
						else {
							String debug2 = lastErrorCode+ "::State::false";
							purchaseData.responseCode = 4;
							purchaseData.purchaseState = 2;
						}
					}
				}
			}
			else
			{
				// Only the first listed product found in inventory is handled. For example, with
				// ids a and b where only b is owned, only b is posted for; with none owned,
				// nothing is set.
				for(int itemloop =0; itemloop <productIds.size(); itemloop++) {
					String strId = productIds.get(itemloop);
					if(inventory.hasPurchase(strId) ==true) {
	
						// Up to 3 no-token posts with no early stop on error codes; the consume
						// below runs whichever way they end.
						for(int nWait = 0; nWait < 3; nWait ++) { 	// 3회 실행 
							String debug ="PostNum::"+nWait;
							RequestRestoreNoToken();
							isProcResult = IsWaitPostEnd();
							if(isProcResult == true) {
								break;	
							}
						}
	
						if(isProcResult == true) {
							ExecRestoreConsume();
							
							isProcResult = IsWaitPostEnd();
							if(isProcResult == true) {		
								purchaseData.responseCode = 3;
								purchaseData.purchaseState = 2;

								purchaseStore.deleteStateFile(activity);					
								isRestoring = false;
							}
							else {
								purchaseData.responseCode = 4;
								purchaseData.purchaseState = 2;
							}
						}
						else {
							ExecRestoreConsume();

							isProcResult = IsWaitPostEnd();
							if(isProcResult == true) {		
								purchaseData.responseCode = 3;
								purchaseData.purchaseState = 2;

								purchaseStore.deleteStateFile(activity);					
								isRestoring = false;
							}
							else {
								purchaseData.responseCode = 4;
								purchaseData.purchaseState = 2;
							}
						}
	
						String debug1 = "productID::"+strId;
						
						break;
					}
				}
			}
		}

	}	


	
	/**
	 * Sets isRestoring when any listed product is in inventory and never clears it; the return
	 * value is false on every path.
	 */
	final boolean RestoreChechk() {
		for(int itemloop =0; itemloop <productIds.size(); itemloop++) {
			String strId = productIds.get(itemloop);
			if(inventory.hasPurchase(strId) ==true) {
				isRestoring = true;
				String debug ="ProductId::"+strId;				
			}
		}
		return false;
	}
	


	/*
	 * 
	 * 
	 * 
	 * Set Parameter
	 * 
	 */
	public void	AddProductID(String strID) {
		// The id is copied into a new String before it is added; duplicates are kept.
		String strTmpID = new String(strID);
		productIds.add(strTmpID);						// Purchase Target List Add
	}
	
	public void Finalize() {
		// Same helper and list cleanup as onDestroy, but purchaseData is kept.
		if(helper != null) {
			helper.dispose();
			helper = null;
		}			

		for(int itemloop =productIds.size()-1; itemloop >=0; itemloop--) {
			String strID = "ProductID::"+productIds.get(itemloop);
			productIds.remove(itemloop);
		}	
	}	
		
	public void SetDevURL(String url) {
		devUrl = url;
	}           

	public void SetCompURL(String url) {
		compUrl = url;
	}
	
	public void SetCancelURL(String url) {
		cancelUrl = url;
	}

	public void SetNoPurchaseTokenURL(String url) {
		noTokenUrl = url;
	}
	
	/**
	 * purchaseStore is static, so the file name applies to every instance.
	 */
	public void SetSaveFile(String filename) {
		purchaseStore.setFileName(filename);
	}
	
	public void SetApplicationName(String appName) {
		SetApkName(appName);
	}

	public void SetApkName(String appName) {
		// The app name is stored in purchaseData.productId; like SetUID, this needs Initialize
		// first.
		purchaseData.productId =  appName;
	}

	public void SetUserId(String userId) {
		SetUID(userId);
	}

	public void SetUID(String userIdData) {
		// receipt is sent as the uid parameter in every post.
		purchaseData.receipt =  userIdData;
	}
	
	
	/*
	 * 
	 * 
	 * 
	 * 
	 * Get Parameter
	 * 
	 */
	public boolean IsWaitPostEnd() {
		// Spins without sleeping on the calling thread until callback sets state or 60 seconds
		// pass. Only state 1 returns true; for example, a -12 callback after 2 seconds ends the
		// wait early with false.
		boolean isEnd = false;
		
		long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60); 
		while (System.currentTimeMillis() < end) {
			
			if(purchaseData.state != 0) 		// Network Process Close  1:Ok, 2:Fail
				break;

		}
		
		switch(purchaseData.state) {	// Network Access Post회신
		case 1:
			isEnd = true;
			break;
		}
		return isEnd;
	}


	public void PurchaseInitialize() {
		Initialize();
	}
	
	public void PurchaseInitializeData() {
		InitializeData();
	}          
	
	public void PurchaseInitializeHelper(String strKey) {
		InitializeHelper(strKey);
	}
		
	public void RequestPurchasing(String strProductId) {

		// Loads the saved state into a new purchaseData. A finished or activity-result marker
		// returns purchaseState 6 without starting a purchase; otherwise the current data is put back.
		if(purchaseStore.stateFileExists(activity) == true) {			// Exist Data	
			PurchaseInfo itemInfo = purchaseData;
			purchaseData = new PurchaseInfo();
			purchaseStore.loadState(activity, purchaseData);
					
			if(purchaseData.errorMessage != "" && (purchaseData.errorMessage.equals("PurhcaseFiniShedSave")  || purchaseData.errorMessage.equals("ActivityResult"))) {

				purchaseData.responseCode = 4;
				purchaseData.purchaseState = 6;	
				return ;
			}
			else {
				purchaseData = itemInfo;
			}			
		}
		
		String debug1 = "requestPurchaseStart :"+strProductId;
		// StartPurchasing checks the state file again before posting.
		StartPurchasing(strProductId);
	}



}
