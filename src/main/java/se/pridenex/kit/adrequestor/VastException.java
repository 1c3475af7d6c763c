package se.pridenex.kit.adrequestor;

/**
 * Thrown when VAST related issues appear.
 */
class VastException extends Exception {

	/**
	 * Constructs exception with specified message.
	 * 
	 * @param detailedMessage
	 *            the detail message.
	 */
	public VastException(String detailedMessage) {
		super(detailedMessage);
	}

	/**
	 * Constructs exception with specified message and cause.
	 * 
	 * @param detailedMessage
	 *            the detail message for this exception.
	 * @param throwable
	 *            the cause of this exception.
	 */
	public VastException(String detailedMessage, Throwable throwable) {
		super(detailedMessage, throwable);
	}

	/**
	 * Constructs exception with specified cause.
	 * 
	 * @param throwable
	 *            the cause of this exception.
	 */
	public VastException(Throwable throwable) {
		super(throwable);
	}

}
