/*
 * Fetches a VAST ticket over HTTP and parses it into ads. It then follows each wrapper ad's tag
 * URI to third-party tickets and folds their data back into the wrapper. requestTicket starts the
 * work and request3rdPartyTicket follows each wrapper chain, including nested wrappers, while
 * every callback reports problems through the info listener. activeTicketRequests holds a count of
 * outstanding HTTP calls for each request, and activeTicketRequestFinished calls onComplete only
 * when that count drops to zero. A wrapper whose chain fails stays in the list, turned into an
 * inventory placeholder by makeAdInventory.
 */
package se.pridenex.kit.adrequestor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import se.pridenex.kit.http.HttpRequestor;
import se.pridenex.kit.http.HttpTimeout;
import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Creative;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.reflect.ReflectHelper;

public class TicketHandler {
	private HttpRequestor httpRequestor = new HttpRequestor();
	private TicketParser ticketParser;
	private AdRequestor.OnInfoListener onInfoListener;
	/**
	 * Outstanding HTTP call counts, indexed by request id; an entry is appended for each top-level
	 * request and never removed, so ids are never reused.
	 */
	private ArrayList<Integer> activeTicketRequests = new ArrayList<Integer>();

	public TicketHandler() {		
		try {
			ticketParser = new TicketParser();
		} catch (ParserConfigurationException e) {
			
		}
	}

	public void setOnInfoListener(AdRequestor.OnInfoListener onInfoListener) {		
		this.onInfoListener = onInfoListener;
	}

	public void requestTicket(String path, TicketRequestListener ticketRequestListener) {
		// Starts from an empty list, so the result holds only ads parsed from this ticket and its
		// wrapper chains.
		requestTicket(new ArrayList<Ad>(), path, ticketRequestListener);
	}
	
	public void requestTicket(final ArrayList<Ad> ads, String path, final TicketRequestListener ticketRequestListener) {
		// The id is the current list size, so the new entry lands at the end; it starts at 1 to
		// count the top-level call itself.
		final int requestId = activeTicketRequests.size();
		activeTicketRequests.add(requestId, 1);

		httpRequestor.httpRequest(path, new HttpRequestor.HttpRequestListener() {
			public void onSuccess(String ticket) {
				try {
					// Parsed ads are appended to the caller's list, which is the same list later
					// handed to onComplete.
					ads.addAll(ticketParser.parse(ticket));						
					
					for (Ad ad : ads) {
						if (ad instanceof Wrapper) {
							Wrapper wrapperAd = (Wrapper)ad;
							// Only wrappers with a tag URI are followed; the timeout is multiplied
							// by 1000 and truncated to an int, so 2.5 becomes 2500.
							if (wrapperAd.getVastAdTagUri() != null)
								request3rdPartyTicket(wrapperAd, ads, ticketRequestListener, requestId, new HttpTimeout((int)(wrapperAd.getTimeout() * 1000)));
						}
					}
				} catch (IOException e) {
					onInfoListener.onInfo("requestFailed", "There was a error while reading th pridenex ticket stream. Reason: " + e.getMessage());
				} catch (VastException e) {
					onInfoListener.onInfo("invalidResponse", "Invalid pridenex vast2.0 ticket. Reason: " + e.getMessage());
				} catch (SAXException e) {
					onInfoListener.onInfo("invalidResponse", "Ticket parser was unable to parse the pridenex ticket. Reason: " + e.getMessage());
				}

				// Runs after the loop, so the counter already includes every wrapper call; with
				// two wrappers it goes 1, then 3, then 2 here, and onComplete waits for both.
				activeTicketRequestFinished(ads, ticketRequestListener, requestId);
			}

			public void onFail(String type, String detailedMessage) {					
				onInfoListener.onInfo("requestFailed", detailedMessage);
				activeTicketRequestFinished(ads, ticketRequestListener, requestId);
			}
			
		});		
	}

	private void request3rdPartyTicket(final Wrapper wrapperAd, final ArrayList<Ad> baseAds, final TicketRequestListener ticketRequestListener, final int requestId, final HttpTimeout timeout) {				
		// Incremented before the call is made, so the count cannot reach zero while this call is
		// still pending.
		activeTicketRequests.set(requestId, activeTicketRequests.get(requestId)+1);

		httpRequestor.httpRequest(wrapperAd.getVastAdTagUri(), new HttpRequestor.HttpRequestListener() {
			public void onSuccess(String ticket) {
				ArrayList<Ad> newAds = new ArrayList<Ad>();
				
				try {
					newAds.addAll(ticketParser.parse(ticket));
										
					// Any ad count other than exactly one, including zero, is handled as invalid
					// and turns the wrapper into an inventory ad.
					if (newAds.size() == 1 ) {
						if (mergeAds(wrapperAd, newAds.get(0))) {
							// A nested wrapper leaves a new URI on wrapperAd, so the chain is
							// followed with the same timeout; that call raises the counter before
							// the decrement below lowers it.
							if (wrapperAd.getVastAdTagUri() != null)
								request3rdPartyTicket(wrapperAd, baseAds, ticketRequestListener, requestId, timeout);
						} else {
							onInfoListener.onInfo("invalidResponse", "The 3rdparty vast call returned invalid number of creatives, need to be "+ wrapperAd.getCreatives().size());
							makeAdInventory(wrapperAd);
						}
					} else {
						onInfoListener.onInfo("invalidResponse", "The 3rd party vast call returned more than one ad");
						makeAdInventory(wrapperAd);						
					}
				} catch (IOException e) {
					onInfoListener.onInfo("requestFailed", "There was a error while reading th 3rd party ticket stream. Reason: " + e.getMessage());
					makeAdInventory(wrapperAd);
				} catch (VastException e) {
					onInfoListener.onInfo("invalidResponse", "Invalid 3rd Party vast2.0 ticket. Reason: " + e.getMessage());
					makeAdInventory(wrapperAd);
				} catch (SAXException e) {
					onInfoListener.onInfo("invalidResponse", "Ticket parser was unable to parse the 3rd party vast2.0 ticket. Reason: " + e.getMessage());
					makeAdInventory(wrapperAd);
				}					

				// Every path through onSuccess ends here, so each increment is matched by exactly
				// one decrement.
				activeTicketRequestFinished(baseAds, ticketRequestListener, requestId);
			}

			public void onFail(String type, String detailedMessage) {
				onInfoListener.onInfo("requestFailed", "3rd party vast request failed because " + detailedMessage);		
				makeAdInventory(wrapperAd);
				activeTicketRequestFinished(baseAds, ticketRequestListener, requestId);
			}
		}, timeout);		
	}
	
	/**
	 * Lowers the request's count and, on reaching zero, passes the shared ad list to the listener.
	 */
	private void activeTicketRequestFinished(List<Ad> ads, TicketRequestListener trl, int requestId) {
		activeTicketRequests.set(requestId, activeTicketRequests.get(requestId)-1);

		if (activeTicketRequests.get(requestId) == 0) {			
			trl.onComplete(ads);
		}
	}
	
	/**
	 * Merges a third-party ad into the wrapper in place. The tag URI and the ad-level impression
	 * and error URIs are updated before the creative counts are compared, so they change even when
	 * false is returned. True means the creatives were paired by index and merged.
	 */
	private boolean mergeAds(Ad baseAd, Ad newAd) {
		boolean result;
		List<Creative> baseAdCreatives = baseAd.getCreatives();
		List<Creative> newAdCreatives = newAd.getCreatives();


		// check if more wrapper
		if (newAd instanceof Wrapper)			
			ReflectHelper.setPrivateField(baseAd, "vastAdTagUri", ((Wrapper)newAd).getVastAdTagUri());
		else
			ReflectHelper.setPrivateField(baseAd, "vastAdTagUri", null);

		// merge base tracking events
		((List) baseAd.getTrackingEvents().get("impression")).addAll((Collection) newAd.getTrackingEvents().get("impression"));
		((List) baseAd.getTrackingEvents().get("error")).addAll((Collection) newAd.getTrackingEvents().get("error"));
		
		// merge creatives tracking events
		if (baseAdCreatives.size() == newAdCreatives.size()) {
			for (int i=0; i<newAdCreatives.size(); i++) {
				if (newAdCreatives.get(i) instanceof LinearCreative && baseAdCreatives.get(i) instanceof LinearCreative) {
					// Linear fields are only copied when a linear creative in the new ad sits
					// opposite a linear one in the wrapper.
					LinearCreative baseLinearCreative = ((LinearCreative)baseAdCreatives.get(i));
					LinearCreative newLinearCreative = ((LinearCreative)newAdCreatives.get(i));
					
					ReflectHelper.setPrivateField(baseLinearCreative, "duration", newLinearCreative.getDuration());					
					ReflectHelper.setPrivateField(baseLinearCreative, "sequence", newLinearCreative.getSequence());
					ReflectHelper.setPrivateField(baseLinearCreative, "clickThroughUri", newLinearCreative.getClickThroughUri());
					// These fields are overwritten with the new creative's values, whereas
					// tracking URIs are appended.
					ReflectHelper.setPrivateField(baseLinearCreative, "mediaFiles", newLinearCreative.getMediaFiles());
				}
				
				mergeTrackingUris(baseAdCreatives.get(i), newAdCreatives.get(i));
			}
			
			result = true;
		} else {
			result = false;
		}
		
		return result;
	}

	private void mergeTrackingUris(Creative baseCreative, Creative newCreative) {				
		Map<String, List<String>> baseTracking = baseCreative.getTrackingEvents();
		Map<String, List<String>> newTracking = newCreative.getTrackingEvents();
		// Appends URIs per event name; the base creative must already hold a list for each event
		// name the new creative has, since get would otherwise return null.
		for (String event : newTracking.keySet())
			baseTracking.get(event).addAll(newTracking.get(event));
	}

	/**
	 * Blanks the ad but keeps it in the list: id "0", type "inventory", no tag URI so no further
	 * chain call is made, and empty creatives and companions.
	 */
	private void makeAdInventory(Ad ad) {
		ReflectHelper.setPrivateField((ad), "id", "0");
		ReflectHelper.setPrivateField((ad), "type", "inventory");
		if (ad instanceof Wrapper)
			((Wrapper)ad).setVastAdTagUri(null);
		ReflectHelper.setPrivateField((ad), "creatives", new ArrayList<Creative>());
		ReflectHelper.setPrivateField((ad), "companions", new ArrayList());				
	}

	/**
	 * Receives the shared ad list once all HTTP calls for a request have finished.
	 */
	interface TicketRequestListener {
		public void onComplete(List<Ad> ad);
	}
}
