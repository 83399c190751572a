package app.util;

import java.util.ArrayList;

/**
 * Growable list of any objects; callers cast what get returns.
 */
public class StringList extends ArrayList<Object> {
}
