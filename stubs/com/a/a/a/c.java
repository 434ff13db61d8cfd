package com.a.a.a;

/**
 * Stand-in for an outside XML path-rule parser library (obfuscated, not served): the kinds of rule.
 * ATTRIBUTE hands on an element's attributes, TEXT its text at its end, TAG its start and end.
 */
public enum c
{
  ATTRIBUTE,
  TEXT,
  TAG
}
