import java.awt.Color;

/** Rundobjekte
 * besitzen einen Radius.
 */
public abstract class Rundobjekt extends Flaechenobjekt {

    private int radius;

    /**
    * Ein Rundobjekt wird durch seinen
    * <tt>Radius</tt>, eine Füll- und eine Linienfarbe
    * und seinen Mittelpunkt gegeben.
    * @param radius
    * @param fuellfarbe
    * @param linienfarbe
    * @param start Der Mittelpunkt des Objekts
    */
    public Rundobjekt(int radius, Color fuellfarbe, Color linienfarbe, Punkt start) {
        // The centre serves as start point.
        super(fuellfarbe, linienfarbe, start);
        // Stored unchecked, so zero or negative radii are kept as given.
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }
}
