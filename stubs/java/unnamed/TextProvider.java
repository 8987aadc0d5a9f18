// Stand-in for the wheel picker library's item-text contract (the picker library is not served):
// an item shown in a picker gives its text.
package unnamed;

public interface TextProvider {
    String provideText();
}
