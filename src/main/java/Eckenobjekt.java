import java.awt.Color;

/** Eckenobjekte
 * besitzen eine Seitenlänge.
 */
public abstract class Eckenobjekt extends Flaechenobjekt {

    /**
     * Private with no setter, so it keeps its constructor value.
     */
    private int seitenlaenge;

    /**
    * Ein Eckenobjekt wird durch seine
    * <tt>Seitenlänge</tt>, eine Füll- und eine Linienfarbe
    * und seinen Startpunkt gegeben.
    * @param seitenlaenge
    * @param fuellfarbe
    * @param linienfarbe
    * @param start Der Startpunkt des Objekts
    */
    public Eckenobjekt(int seitenlaenge, Color fuellfarbe, Color linienfarbe, Punkt start) {
        super(fuellfarbe, linienfarbe, start);
        // Stored unchecked; zero or negative lengths are kept as given.
        this.seitenlaenge = seitenlaenge;
    }

    public int getSeitenlaenge() {
        return seitenlaenge;
    }
}
