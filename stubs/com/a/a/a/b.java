package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for an outside XML path-rule parser library (obfuscated, not served): reads a document
 * with Android's namespace-aware XmlPullParser and calls, in their order, the rules whose path is
 * the current element's.
 */
public final class b
{
  private final List<a> rules;

  public b(List<a> rules)
  {
    this.rules = new ArrayList<a>(rules);
  }

  public void a(InputStream in, Object userObject) throws XmlPullParserException, IOException
  {
    XmlPullParser parser = Xml.newPullParser();
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    parser.setInput(in, null);
    String path = "";
    Deque<String> parents = new ArrayDeque<String>();
    Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();
    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      if (event == XmlPullParser.START_TAG) {
        parents.push(path);
        path = path + "/" + name(parser.getNamespace(), parser.getName());
        texts.push(new StringBuilder());
        for (a rule : rules) {
          if (!rule.path.equals(path)) {
            continue;
          }
          if (rule.kind == c.TAG) {
            rule.a(true, userObject);
          } else if (rule.kind == c.ATTRIBUTE) {
            for (int i = 0; i < rule.attributeNames.length; i++) {
              rule.a(i, attribute(parser, rule.attributeNames[i]), userObject);
            }
          }
        }
      } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
        texts.peek().append(parser.getText());
      } else if (event == XmlPullParser.END_TAG) {
        String text = texts.pop().toString().trim();
        for (a rule : rules) {
          if (!rule.path.equals(path)) {
            continue;
          }
          if (rule.kind == c.TEXT && text.length() > 0) {
            rule.a(text, userObject);
          } else if (rule.kind == c.TAG) {
            rule.a(false, userObject);
          }
        }
        path = parents.pop();
      }
    }
  }

  private static String name(String namespace, String localName)
  {
    return (namespace == null || namespace.length() == 0) ? localName : "[" + namespace + "]" + localName;
  }

  private static String attribute(XmlPullParser parser, String name)
  {
    if (name.startsWith("[")) {
      int end = name.indexOf(']');
      return parser.getAttributeValue(name.substring(1, end), name.substring(end + 1));
    }
    return parser.getAttributeValue("", name);
  }
}
