package unnamed;

/**
 * The banner's size adapter: the same as SizeBindingAdapter.
 */
public class BannerSizeAdapter extends SizeBindingAdapter {
}
