package se.pridenex.kit.adrequestor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.pridenex.kit.model.Ad;
import se.pridenex.kit.model.Companion;
import se.pridenex.kit.model.Creative;
import se.pridenex.kit.model.LinearCreative;
import se.pridenex.kit.model.MediaFile;
import se.pridenex.kit.reflect.ReflectHelper;

/**
 * Used to parse XML ticket into {@link Ad}s.
 */
class Vast2Parser {

	/**
	 * Parse the provided ticket into {@link Ad}s.
	 * 
	 * @param ticket
	 *            ticket (VAST XML).
	 * @return list of {@link Ad}.
	 * @throws VastException
	 */
	public List<Ad> parse(Document ticket) throws VastException {
		Element rootElement = ticket.getDocumentElement();
		if (rootElement == null || !rootElement.getTagName().equals("VAST")) {
			throw new VastException("Invalid VAST ticket.");
		}
		return createAds(rootElement.getElementsByTagName("Ad"));
	}

	/**
	 * Create list of {@link Ad}s.
	 * 
	 * @param adElements
	 *            list of Ad elements from the XML ticket.
	 * @return list of {@link Ad}.
	 * @throws VastException
	 */
	private List<Ad> createAds(NodeList adElements) throws VastException {
		List<Ad> ads = new ArrayList<Ad>();
		// Stays true for all later Ad elements once one AdSystem matches, because it is set before
		// the loop and never reset.
		boolean isPridenexAdSystem = false;
		Ad ad;
		for (int i = 0; i < adElements.getLength(); i++) {
			Element adElement = (Element) adElements.item(i);
			// Uses the first child element, skipping any whitespace text before the Wrapper or
			// InLine tag.
			Element adElementFirstChild = firstChildElement(adElement);

			// Ad system and it must exist. Only one ad system expected.
			NodeList adSystemElements = adElement
					.getElementsByTagName("AdSystem");
			if (adSystemElements.getLength() == 0) {
				throw new VastException("No AdSystem element.");
			}
			else if (adSystemElements.getLength() > 1) {
				throw new VastException("More then one AdSystem element.");
			}
			String adSystem = adSystemElements.item(0).getTextContent();
			if (adSystem != null
					&& adSystem
							.toLowerCase()
							.indexOf("pridenex karbon") == 0) {
				isPridenexAdSystem = true;
			}

			if (adElementFirstChild != null
					&& adElementFirstChild.getTagName().equals("Wrapper")) {
				ad = new Wrapper();
				NodeList vastAdTagUris = adElement
						.getElementsByTagName("VASTAdTagURI");
				// Assumes at least one VASTAdTagURI exists. With none, item(0) is null and this
				// throws NullPointerException. With several, only the first is used.
				ReflectHelper.setPrivateField(ad, "vastAdTagUri",
						vastAdTagUris.item(0).getTextContent().trim());
			}
			else {
				ad = new Ad();
			}
			ads.add(ad);

			// Impressions piggy back on error tracking events. Only applicable
			// if response is not wrapper.
			NodeList impressionElements = adElement
					.getElementsByTagName("Impression");
			if (impressionElements.getLength() > 0) {
				for (int j = 0; j < impressionElements.getLength(); j++) {
					// Assumes the Ad model already holds an "impression" list. The map is
					// re-fetched on every pass, though it is the same object each time.
					Map<String, List<String>> trackingEvents = (Map<String, List<String>>) ReflectHelper
							.getPrivateField(ad, "trackingEvents");
					trackingEvents
							.get("impression")
							.add(impressionElements.item(j).getTextContent()
									.trim());
				}
			}
			else {
				throw new VastException("No Impression element.");
			}
			NodeList errorElements = adElement.getElementsByTagName("Error");
			// For a non-wrapper Pridenex ad with no Error elements, the impression URLs are
			// reused as error URLs. Example: two Impression elements and zero Error elements give
			// two entries in "error".
			if (!(ad instanceof Wrapper) && isPridenexAdSystem
					&& errorElements.getLength() == 0) {
				errorElements = impressionElements;
			}
			for (int j = 0; j < errorElements.getLength(); j++) {
				Map<String, List<String>> trackingEvents = (Map<String, List<String>>) ReflectHelper
						.getPrivateField(ad, "trackingEvents");
				trackingEvents.get("error").add(
						errorElements.item(j).getTextContent().trim());
			}

			// Get XML ticket ad id, as specified in VAST 2.0.
			if (adElement.hasAttribute("id")) {
				ReflectHelper.setPrivateField(ad, "id",
						adElement.getAttribute("id"));
			}
			// Without an id attribute, an impression URL containing "aid=0" marks the ad as an
			// empty "inventory" ad with id "0". Only the first Impression is checked.
			if (ad.getId() == null) {
				String impression = impressionElements.item(0)
						.getTextContent();
				if (impression.contains("aid=0")) {
					ReflectHelper.setPrivateField(ad, "id", "0");
					ReflectHelper.setPrivateField(ad, "type", "inventory");
				}
				else {
					throw new VastException("No id attribute on the Ad element.");
				}
			}
			NodeList adTitleElements = adElement.getElementsByTagName("AdTitle");
			// Inventory ads and wrappers may omit AdTitle, but no ad may carry more than one.
			if ((ad.getType() == null || !ad.getType().equals("inventory"))
					&& !(ad instanceof Wrapper)
					&& adTitleElements.getLength() == 0) {
				throw new VastException("No AdTitle element.");
			}
			else if (adTitleElements.getLength() > 1) {
				throw new VastException("More then one AdTitle element.");
			}

			// Ad extensions.
			Map<String, String> companionExtension = new HashMap<String, String>();
			NodeList extensionElements = adElement
					.getElementsByTagName("Extension");
			for (int j = 0; j < extensionElements.getLength(); j++) {
				Element extensionElement = (Element) extensionElements.item(j);
				// Only the Pridenex AdServer extension is read. Its first AdInfo child is
				// assumed to exist, otherwise this throws NullPointerException.
				if (extensionElement.getAttribute("type").equals("AdServer")
						&& extensionElement.getAttribute("name").equals(
								"Pridenex")) {
					Element adInfoElement = (Element) extensionElement
							.getElementsByTagName("AdInfo").item(0);
					if (adInfoElement.hasAttribute("format")) {
						ReflectHelper.setPrivateField(ad, "type",
								adInfoElement.getAttribute("format"));
					}
					if (adInfoElement.hasAttribute("gid")) {
						ReflectHelper.setPrivateField(ad, "goalId",
								adInfoElement.getAttribute("gid"));
					}
					if (adInfoElement.hasAttribute("cid")) {
						ReflectHelper.setPrivateField(ad, "campaignId",
								adInfoElement.getAttribute("cid"));
					}
					if (adInfoElement.hasAttribute("customaid")) {
						ReflectHelper.setPrivateField(ad, "customId",
								adInfoElement.getAttribute("customaid"));
					}
					if (adInfoElement.hasAttribute("customgid")) {
						ReflectHelper.setPrivateField(ad, "customGoalId",
								adInfoElement.getAttribute("customgid"));
					}
					if (adInfoElement.hasAttribute("customcid")) {
						ReflectHelper.setPrivateField(ad, "customCampaignId",
								adInfoElement.getAttribute("customcid"));
					}
					// Whenever the extension is present the variant is always set, falling back to
					// "normal". Without the extension it stays as the model leaves it.
					if (adInfoElement.hasAttribute("variant")) {
						ReflectHelper.setPrivateField(ad, "variant",
								validateAdVariant(adInfoElement
										.getAttribute("variant")));
					}
					else {
						ReflectHelper.setPrivateField(ad, "variant",
								"normal");
					}
					if (ad instanceof Wrapper
							&& adInfoElement.hasAttribute("timeout")) {
						((Wrapper) ad).setTimeout(vastTimeToSeconds(adInfoElement
								.getAttribute("timeout")));
					}
					NodeList companionElements = adInfoElement
							.getElementsByTagName("Companion");
					for (int k = 0; k < companionElements.getLength(); k++) {
						Element companionElement = (Element) companionElements
								.item(k);
						// Maps companion id to zone for use in createCompanion. A later duplicate
						// id overwrites the earlier zone.
						if (companionElement.hasAttribute("id")) {
							companionExtension.put(companionElement
									.getAttribute("id"), companionElement
									.getAttribute("zone"));
						}
					}
				}
			}

			// One or more creatives.
			NodeList creativesElements = adElement
					.getElementsByTagName("Creatives");
			// Pridenex ads may have no Creatives element, in which case the Creative loop below
			// finds nothing.
			if (!isPridenexAdSystem && creativesElements.getLength() == 0) {
				throw new VastException("No Creatives element.");
			}
			if (creativesElements.getLength() > 1) {
				throw new VastException("More then one Creatives element.");
			}
			NodeList creativeElements = adElement
					.getElementsByTagName("Creative");
			for (int j = 0; j < creativeElements.getLength(); j++) {
				Element creativeElement = (Element) creativeElements.item(j);
				String creativeId = null;
				if (creativeElement.hasAttribute("id")) {
					creativeId = creativeElement.getAttribute("id");
				}
				// A missing or non-numeric sequence becomes 0.
				int creativeSequence = toInt(creativeElement
						.getAttribute("sequence"));
				if (creativeElement.hasChildNodes()) {
					// Only the first child element decides the creative kind. Leading whitespace
					// text nodes are skipped.
					Element firstChild = firstChildElement(creativeElement);
					String firstChildName = firstChild != null ? firstChild.getTagName() : "";
					if (firstChildName.equals("Linear")) {
						ArrayList<Creative> creatives = (ArrayList<Creative>) ReflectHelper
								.getPrivateField(ad, "creatives");
						creatives
								.add(createLinearCreative(firstChild, ad,
										creativeId, creativeSequence));
					}
					else if (firstChildName.equals("NonLinearAds")) {
						// Ignore for now.
					}
					else if (firstChildName.equals("CompanionAds")) {
						ArrayList<Companion> creatives = (ArrayList<Companion>) ReflectHelper
								.getPrivateField(ad, "companions");
						NodeList companionElements = firstChild
								.getElementsByTagName("Companion");
						for (int k = 0; k < companionElements.getLength(); k++) {
							creatives
									.add(createCompanion(
											(Element) companionElements.item(k),
											ad, creativeId, creativeSequence,
											companionExtension));
						}
					}
				}
			}
		}

		return ads;
	}

	/**
	 * Create a {@link LinearCreative}.
	 * 
	 * @param linearElement
	 *            linear element from the XML ticket.
	 * @param parent
	 *            containing {@link Ad}.
	 * @param id
	 *            creative id.
	 * @param sequence
	 *            ad sequence.
	 * @return an instance {@link LinearCreative}.
	 * @throws VastException
	 */
	private LinearCreative createLinearCreative(Element linearElement,
			Ad parent, String id, int sequence) throws VastException {
		LinearCreative linearCreative = new LinearCreative();

		ReflectHelper.setPrivateField(linearCreative, "parent", parent);
		ReflectHelper.setPrivateField(linearCreative, "id", id);
		ReflectHelper.setPrivateField(linearCreative, "sequence", sequence);

		// Duration, or wrapper.
		NodeList durationElements = linearElement
				.getElementsByTagName("Duration");
		if (durationElements.getLength() == 1) {
			ReflectHelper.setPrivateField(linearCreative, "duration",
					vastTimeToSeconds(durationElements.item(0).getTextContent()
							.trim()));
		}
		else if (durationElements.getLength() > 1) {
			throw new VastException("More then one Duration element.");
		}
		else if (!(parent instanceof Wrapper)) {
			throw new VastException("No Duration element.");
		}

		// Tracking events.
		Map<String, List<String>> trackingEvents = (Map<String, List<String>>) ReflectHelper
				.getPrivateField(linearCreative, "trackingEvents");
		// Events "3", "4" and "10" get a fresh list when seen, so their URLs are recorded. Other
		// events are recorded only if the model already has a list for them.
		populateTrackingEvents(trackingEvents, linearElement,
				new ArrayList<String>() {
					{
						add("3");
						add("4");
						add("10");
					}
				});

		// Click tracking.
		NodeList clickTrackingElements = linearElement
				.getElementsByTagName("ClickTracking");
		for (int i = 0; i < clickTrackingElements.getLength(); i++) {
			// ClickTracking URLs are stored under the "clickThrough" tracking key, not in
			// clickThroughUri.
			trackingEvents.get("clickThrough").add(
					clickTrackingElements.item(i).getTextContent().trim());
		}

		// Click through.
		NodeList clickThroughElements = linearElement
				.getElementsByTagName("ClickThrough");
		if (clickThroughElements.getLength() > 0) {
			if (clickThroughElements.getLength() == 1) {
				ReflectHelper.setPrivateField(linearCreative,
						"clickThroughUri", clickThroughElements.item(0)
								.getTextContent().trim());
			}
			else if (clickThroughElements.getLength() > 1) {
				throw new VastException("More then one ClickThrough element.");
			}
		}

		// Media files.
		NodeList mediaFileElements = linearElement
				.getElementsByTagName("MediaFile");
		if (mediaFileElements.getLength() > 0) {
			List<MediaFile> mediaFiles = (List<MediaFile>) ReflectHelper
					.getPrivateField(linearCreative, "mediaFiles");
			mediaFiles.addAll(createMediaFiles(mediaFileElements));
		}
		else if (!(parent instanceof Wrapper)) {
			throw new VastException("No MediaFile element.");
		}

		return linearCreative;
	}

	/**
	 * Create a list of {@link MediaFile}.
	 * 
	 * @param mediaFileElements
	 *            MediaFile elements from the XML ticket.
	 * @return list of {@link MediaFile}.
	 * @throws VastException
	 */
	private ArrayList<MediaFile> createMediaFiles(NodeList mediaFileElements)
			throws VastException {
		ArrayList<MediaFile> mediaFiles = new ArrayList<MediaFile>();
		for (int i = 0; i < mediaFileElements.getLength(); i++) {
			Element mediaFileElement = (Element) mediaFileElements.item(i);
			MediaFile mediaFile = new MediaFile();

			if (mediaFileElement.hasAttribute("delivery")) {
				ReflectHelper.setPrivateField(mediaFile, "deliveryMethod",
						mediaFileElement.getAttribute("delivery"));
			}
			else {
				throw new VastException("No delivery attribute for the MediaFile.");
			}
			if (mediaFileElement.hasAttribute("height")) {
				ReflectHelper.setPrivateField(mediaFile, "height",
						toDouble(mediaFileElement.getAttribute("height")));
			}
			else {
				throw new VastException("No height attribute for the MediaFile.");
			}
			if (mediaFileElement.hasAttribute("type")) {
				ReflectHelper.setPrivateField(mediaFile, "mimeType",
						mediaFileElement.getAttribute("type"));
			}
			else {
				throw new VastException("No type attribute for the MediaFile.");
			}
			if (mediaFileElement.hasAttribute("width")) {
				ReflectHelper.setPrivateField(mediaFile, "width",
						toDouble(mediaFileElement.getAttribute("width")));
			}
			else {
				throw new VastException("No width attribute for the MediaFile.");
			}
			ReflectHelper.setPrivateField(mediaFile, "bitRate", toDouble(mediaFileElement
					.getAttribute("bitrate")));
			if (mediaFileElement.hasAttribute("id")) {
				ReflectHelper.setPrivateField(mediaFile, "id", mediaFileElement
						.getAttribute("id"));
			}

			ReflectHelper.setPrivateField(mediaFile, "uri", mediaFileElement.getTextContent().trim());
			mediaFiles.add(mediaFile);
		}

		return mediaFiles;
	}

	/**
	 * Create {@link Companion} from provided parameters.
	 * 
	 * @param companionElement
	 *            Companion element from the XML ticket.
	 * @param parent
	 *            containing {@link Ad}
	 * @param id
	 *            creative id.
	 * @param sequence
	 *            ad sequence.
	 * @param companionExtension
	 *            map of companion ids and their corresponding zone ids.
	 * @return {@link Companion}.
	 * @throws VastException
	 */
	private Companion createCompanion(Element companionElement, Ad parent,
			String id, int sequence, Map<String, String> companionExtension)
			throws VastException {
		Companion companion = new Companion();

		if (companionElement.hasAttribute("height")) {
			ReflectHelper.setPrivateField(companion, "height",
					toDouble(companionElement.getAttribute("height")));
		}
		else {
			throw new VastException("No height attribute for the Companion.");
		}
		if (companionElement.hasAttribute("width")) {
			ReflectHelper.setPrivateField(companion, "width",
					toDouble(companionElement.getAttribute("width")));
		}
		else {
			throw new VastException("No width attribute for the Companion.");
		}
		ReflectHelper.setPrivateField(companion, "parent", parent);
		ReflectHelper.setPrivateField(companion, "id", id);
		ReflectHelper.setPrivateField(companion, "sequence", sequence);
		if (companionElement.hasAttribute("id")) {
			ReflectHelper.setPrivateField(companion, "companionId",
					companionElement.getAttribute("id"));
		}
		if (companion.getCompanionId() != null
				&& companionExtension.containsKey(companion.getCompanionId())) {
			ReflectHelper.setPrivateField(companion, "zoneId",
					companionExtension.get(companion.getCompanionId()));
		}

		// Assumes the first child element is the resource element, such as a static or HTML resource.
		// No child element fails with a runtime exception.
		Element resourceElement = firstChildElement(companionElement);
		ReflectHelper.setPrivateField(companion, "resourceType", resourceElement.getTagName());
		ReflectHelper.setPrivateField(companion, "resource", resourceElement.getTextContent().trim());
		if (resourceElement.hasAttribute("creativeType")) {
			ReflectHelper.setPrivateField(companion, "mimeType", resourceElement
					.getAttribute("creativeType"));
		}

		Map<String, List<String>> trackingEvents = (Map<String, List<String>>) ReflectHelper
				.getPrivateField(companion, "trackingEvents");
		// Only event "91" is forced to get its own list here.
		populateTrackingEvents(trackingEvents, companionElement,
				new ArrayList<String>() {
					{
						add("91");
					}
				});

		return companion;
	}

	/**
	 * Populate provided tracking events with data from the provided element.
	 * 
	 * @param trackingEvents
	 *            map of tracking events to be populated.
	 * @param element
	 *            element containing tracking events.
	 * @param internalTrackingEvents
	 *            internal tracking event types.
	 */
	private void populateTrackingEvents(
			Map<String, List<String>> trackingEvents, Element element,
			List<String> internalTrackingEvents) {
		NodeList trackingElements = element.getElementsByTagName("Tracking");
		for (int i = 0; i < trackingElements.getLength(); i++) {
			Element trackingElement = (Element) trackingElements.item(i);
			String trackingEvent = trackingElement.getAttribute("event");
			if (internalTrackingEvents.contains(trackingEvent)) {
				trackingEvents.put(trackingEvent, new ArrayList<String>());
			}
			if (trackingEvents.containsKey(trackingEvent)) {
				trackingEvents.get(trackingEvent).add(
						trackingElement.getTextContent().trim());
			}
		}
	}

	/**
	 * Convert to double. If there is a problem, zero is returned.
	 * 
	 * @param string
	 *            input
	 * @return double value.
	 */
	private double toDouble(String string) {
		double d = 0.0;
		try {
			d = Double.parseDouble(string);
		}
		catch (NumberFormatException e) {}

		return d;
	}

	/**
	 * Convert to integer. If there is a problem, zero is returned.
	 * 
	 * @param string
	 *            input.
	 * @return int value.
	 */
	private int toInt(String string) {
		int i = 0;
		try {
			i = Integer.parseInt(string);
		}
		catch (NumberFormatException e) {}

		return i;
	}

	/**
	 * Convert VAST time to seconds.
	 * 
	 * @param vastTime
	 *            VAST time.
	 * @return seconds.
	 */
	private double vastTimeToSeconds(String vastTime) {
		String[] components = TextUtils.split(vastTime, ":");
		double seconds = 0.0d;

		if (components.length > 0 && components.length <= 3) {
			double d;
			for (int i = 0; i < components.length; i++) {
				d = Double.valueOf(components[components.length - i - 1]);

				seconds += ((i != 0) ? Math.pow(60.0d, i) : 1.0d)
						* d;
			}
		}
		return seconds;
	}

	/**
	 * Validate ad variant.
	 * 
	 * @param variant
	 *            input.
	 * @return const ad variant. If given parameter does not exist, normal ad
	 *         variant is returned.
	 */
	private String validateAdVariant(String variant) {
		String v = variant.toLowerCase();
		return v.equals("sponsor") || v.equals("bumper") ? "sponsor"
				: "normal";
	}

	/**
	 * Get the first child element, skipping non-element nodes.
	 * 
	 * @param parent
	 *            parent element.
	 * @return first child element, or null if there is none.
	 */
	private Element firstChildElement(Element parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				return (Element) n;
			}
		}
		return null;
	}
}
