package unnamed;

/**
 * One picked image or video of a MediaFolder; the sources read no member of it.
 */
public class MediaFile {
}
