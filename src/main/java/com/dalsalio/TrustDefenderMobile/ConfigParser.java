/*
 * Reads an XML response with XmlPullParser into public fields: a numeric code, a message, a list
 * of text values and a list of URIs. parse walks the events. When a start tag matches a section
 * name, it passes the same parser to parseValues or parseUris, which consume events up to that
 * section's end tag. Any other start tag becomes the current tag, so the text that follows can
 * fill message or code. The lists are only appended to, so they grow if parse is called again on
 * the same instance.
 */
package com.dalsalio.TrustDefenderMobile;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

class ConfigParser {
    public int code = 0;
    public String message = "";
    /**
     * Filled in document order by parseValues.
     */
    public final ArrayList<String> values = new ArrayList();
    /**
     * Filled by parseUris. Text that is not a valid URI is left out.
     */
    public final ArrayList<URI> uris = new ArrayList();

    private boolean parseValues(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String tagName = "";
        // Continues from the parser's current position, which is just after the section's start
        // tag, and returns true at the section's end tag so parse resumes with the next event.
        for (int next = xmlPullParser.next(); next != XmlPullParser.END_DOCUMENT; next = xmlPullParser.next()) {
            switch (next) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    tagName = xmlPullParser.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals("")) {
                        return true;
                    }
                    break;
                case XmlPullParser.TEXT:
                    if (tagName == null) {
                        break;
                    } else if (tagName.equals("")) {
                        this.values.add(xmlPullParser.getText());
                        break;
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
        // The document ended before the section closed, which parse records as a failure.
        return false;
    }

    private boolean parseUris(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String tagName = "";
        for (int next = xmlPullParser.next(); next != XmlPullParser.END_DOCUMENT; next = xmlPullParser.next()) {
            switch (next) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    tagName = xmlPullParser.getName();
                    break;
                case XmlPullParser.END_TAG:
                    if (xmlPullParser.getName().equals("")) {
                        return true;
                    }
                    break;
                case XmlPullParser.TEXT:
                    if (tagName == null) {
                        break;
                    } else if (tagName.equals("")) {
                        try {
                            this.uris.add(new URI(xmlPullParser.getText()));
                            break;
                        } catch (URISyntaxException e) {
                            break;
                        }
                    } else {
                        break;
                    }
                default:
                    break;
            }
        }
        return false;
    }

    public final boolean hasMessage() {
        // Null and empty messages both count as absent.
        return (this.message == null || this.message.isEmpty()) ? false : true;
    }

    // Parsing failures inside the document, and reader or parser exceptions, mark the result as false
    public final boolean parse(InputStream inputStream) {
        boolean parsed = true;
        String tagName = null;
        int failed = 0;
        try {
            XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
            // InputStreamReader here decodes with the platform default charset.
            newPullParser.setInput(new InputStreamReader(inputStream));
            // Starts from getEventType, which is START_DOCUMENT, before calling next.
            for (int eventType = newPullParser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = newPullParser.next()) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (newPullParser.getName().equals("")) {
                            if (!parseValues(newPullParser)) {
                                failed = 1;
                            }
                        } else if (newPullParser.getName().equals("")) {
                            if (!parseUris(newPullParser)) {
                                failed = 1;
                            }
                        } else {
                            tagName = newPullParser.getName();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Any end tag clears the current tag, so text after it is not assigned to
                        // message or code.
                        tagName = null;
                        break;
                    case XmlPullParser.TEXT:
                        // Text seen while no tag is current is ignored.
                        if (tagName != null) {
                            if (tagName.equals("")) {
                                this.message = newPullParser.getText();
                            } else if (tagName.equals("")) {
                                // Integer.valueOf throws NumberFormatException on non-numeric
                                // text. Neither catch below handles it, so it propagates out of
                                // parse.
                                this.code = Integer.valueOf(newPullParser.getText()).intValue();
                            } else {
                                // Text under any other tag marks failure, but parsing continues,
                                // so later fields are still filled.
                                failed = 1;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException e) {
            failed = 1;
        } catch (XmlPullParserException e) {
            failed = 1;
        }
        // Failure only changes the return value. Fields already filled keep what was read before
        // the failure.
        if (failed != 0) {
            parsed = false;
        }
        return parsed;
    }
}
