package photogrid.photocollage.processing;

public class AppNameResolver {

    // Resolves the display name for a given package name
    public static String nameForPackage(String pkg) {
        // pkg must be non-null. Any unmatched package falls back to "PicsJoin".
        if (pkg.equals("photogird.photocollage.piccollagemaker")) {
            return "Pic Collage Maker";
        } else if (pkg.equals("com.photoeditor.beauty.effect")) {
            return "Photo Editor";
        }
        return "PicsJoin";
    }
}
