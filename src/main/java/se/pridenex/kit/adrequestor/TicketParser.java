package se.pridenex.kit.adrequestor;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import se.pridenex.kit.model.Ad;

class TicketParser {
	public static final String PARSE_INFO_INVALID_TICKET = "invalidTicket";

	private DocumentBuilder parser;

	private Vast2Parser vast2Parser;

	public TicketParser() throws ParserConfigurationException {
		DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
		parserFactory.setIgnoringElementContentWhitespace(true);
		// tickets come from third parties, so external entities and DTDs are not loaded
		try {
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser implementation
		}
		// Built once and reused for every ticket, so parse calls from one parser instance share
		// this DocumentBuilder.
		parser = parserFactory.newDocumentBuilder();
		vast2Parser = new Vast2Parser();
	}

	public List<Ad> parse(String ticket) throws IOException, SAXException, VastException {		
		// Whitespace between tags, tabs and newlines are stripped before parsing; a tab or newline
		// inside text content is removed as well.
		String cleanedTicket = ticket.replaceAll(">\\s+<", "><").replaceAll("[\\t\\n]+", "");	
		// The ticket is already decoded text, so the XML parser reads its characters directly
		// without re-encoding them.
		return vast2Parser.parse(parser.parse(new InputSource(new StringReader(cleanedTicket))));
	}
}
