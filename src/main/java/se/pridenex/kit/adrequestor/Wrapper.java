package se.pridenex.kit.adrequestor;

import se.pridenex.kit.model.Ad;

/**
 * Internal representation of the VAST 2 wrapper.
 */
class Wrapper extends Ad {

	private String vastAdTagUri;
	private double timeout;

	/**
	 * @return the vastAdTagUri
	 */
	public String getVastAdTagUri() {
		return vastAdTagUri;
	}

	/**
	 * @param vastAdTagUri
	 *            the vastAdTagUri to set
	 */
	public void setVastAdTagUri(String vastAdTagUri) {
		this.vastAdTagUri = vastAdTagUri;
	}

	/**
	 * @return the timeout
	 */
	public double getTimeout() {
		return timeout;
	}

	/**
	 * @param timeout
	 *            the timeout to set
	 */
	public void setTimeout(double timeout) {
		this.timeout = timeout;
	}

}
