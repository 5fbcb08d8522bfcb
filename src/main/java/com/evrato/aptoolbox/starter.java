package com.evrato.aptoolbox;

/** The app's service module. Nothing calls it, so it holds nothing. */
public class starter {
}
