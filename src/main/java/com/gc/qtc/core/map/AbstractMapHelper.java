/*
 * An empty abstract class that declares no fields, methods or constructors.
 */
package com.gc.qtc.core.map;

public abstract class AbstractMapHelper {}
