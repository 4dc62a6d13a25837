// Stand-in for the EditProcessor error-message lambda: one command per line, the failing one marked " > ".
package unnamed;

public final class Describer implements Mapper {
    private final BufferEdit failing;

    // owner is the processor the lambda captured; the description does not need it.
    public Describer(BufferEdit failing, Multi owner) {
        this.failing = failing;
    }

    @Override
    public Object map(Object command) {
        return (command == failing ? " > " : "   ") + command;
    }
}
