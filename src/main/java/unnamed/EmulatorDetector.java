package unnamed;

/**
 * Implementations receive one emulator name per call and return no result.
 */
public interface EmulatorDetector {
    /**
     * find emulator by name
     */
    void findEmulator(String emulatorName);
}
