/*
 * Turns a field name and an element path into a rule that writes that element's text into the
 * current RssEntry.
 */
package com.mivorio.dev393814.app371376;

import com.a.a.a.a;
import com.a.a.a.c;

import java.util.ArrayList;

final class RuleUtils
{
  /**
   * Adds a rule that hands the text at path to RssEntry.setField under the very key given, since
   * setField compares keys by reference.
   */
  static void addFieldRule(ArrayList arraylist, final String field, String path)
  {
    arraylist.add(new a(c.TEXT, path) {
      @Override
      public void a(String text, Object obj)
      {
        ((RssEntry)obj).setField(field, text);
      }
    });
  }
}
