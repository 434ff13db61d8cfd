package com.a.a.a;

/**
 * Stand-in for an outside XML path-rule parser library (obfuscated, not served): one rule, the
 * element path it matches and what it hands on. A path is the element names from the root, each
 * "/name", or "/[namespaceURI]localName" for a namespaced element; attribute names take the same
 * "[namespaceURI]name" form.
 */
public abstract class a
{
  final c kind;
  final String path;
  final String[] attributeNames;

  public a(c kind, String path, String... attributeNames)
  {
    this.kind = kind;
    this.path = path;
    this.attributeNames = attributeNames;
  }

  /**
   * ATTRIBUTE: called once for each attribute name, in their order; value is null where the
   * element lacks that attribute.
   */
  public void a(int index, String value, Object userObject) {}

  /** TEXT: the element's own text, trimmed, when it has any. */
  public void a(String text, Object userObject) {}

  /** TAG: true at the element's start, false at its end. */
  public void a(boolean start, Object userObject) {}
}
