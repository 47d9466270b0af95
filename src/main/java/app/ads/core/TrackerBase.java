package app.ads.core;

import java.util.Map;

/**
 * Abstract reporter with three forms each for events and errors: no argument, a single name or
 * message string, or a map of string parameters. Subclasses decide how and where reports are sent.
 */
public abstract class TrackerBase {

    public abstract void reportEvent();

    public abstract void reportEventNamed(String str);

    public abstract void reportEventWithParams(Map<String, String> map);

    public abstract void reportError();

    public abstract void reportErrorMessage(String str);

    public abstract void reportErrorWithParams(Map<String, String> map);


}
