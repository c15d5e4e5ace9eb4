package com.app.vedanta.models;

/**
 * The sector a post belongs to; no field of it is read.
 */
public class Sector {
}
