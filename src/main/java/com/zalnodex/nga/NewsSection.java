/*
 * A Serializable type with no fields; only its serial version id is fixed.
 */
package com.zalnodex.nga;

import java.io.Serializable;

/**
 * A section a news item is filed under.
 */
public class NewsSection implements Serializable {

    public static final long serialVersionUID = -3316840526474416571L;
}
