/*
 * Maps a term element to a key and text pair: the key comes from the key attribute, the text from
 * the element body. Either part left out of the XML reads as "".
 */
package com.esportsfeatures.network.maindata.terms;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

/**
 * One entry of the term table: the text shown for a term key.
 */
@Root(name = "term", strict = false)
public class Term {

    @Attribute(required = false)
    private String key = "";

    @Text(required = false)
    private String value = "";

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
