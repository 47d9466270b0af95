/*
 * An immutable pair of an error's kind and the network's own code, both held as text.
 */
package ads.core;

/**
 * A load error: its kind and the network's code.
 */
public class LoadError {
    private final String type;
    private final String code;

    public LoadError(String type, String code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
