import java.awt.Color;
import java.awt.Graphics;

/** Rechtecke
 * sind Grafikobjekte 
 */
public class Rechteck extends Eckenobjekt {

    /**
     * Vertical side length; the horizontal one is kept by Eckenobjekt as seitenlaenge.
     */
    private int seitenlaenge2;

    /** Ein Rechteck wird durch einen Referenzpunkt,
     * zwei Seitenlängen und eine Füll- und eine Linien-
     * farbe gegeben.
     * seitenlaenge2 wird nur hier benötigt und 
     * deshalb in dieser Klasse gespeichert.
     * 
     * @param seitenlaenge2
     * @param seitenlaenge
     * @param fuellfarbe
     * @param linienfarbe
     * @param start Punkt an dem das Eckenobjekt gezeichnet werden soll
     */
    public Rechteck(int seitenlaenge2, int seitenlaenge, Color fuellfarbe,
                    Color linienfarbe, Punkt start) {
        // seitenlaenge becomes the width, seitenlaenge2 the height.
        super(seitenlaenge, fuellfarbe, linienfarbe, start);
        this.seitenlaenge2 = seitenlaenge2;
    }

    /** Hier mit wird das Rechteck gezeichnet.
     * Es wird die gleiche Methode wie beim Quadrat
     * ausgeführt, lediglich werden zwei 
     * <tt>Seitenlängen</tt>übergeben und in der Klasse
     * gespeichert um die Form des Rechtecks fest-
     * zulegen.
     * 
     */
    @Override
    public void zeichne(Graphics g) {
        int x1, breite;
        // Width and height are normalised separately, so each may be negative on its own and
        // mirrors only its own axis.
        if (this.getSeitenlaenge() < 0) {
            x1 = this.getStart().getX() + this.getSeitenlaenge();
            breite = -this.getSeitenlaenge();
        }
        else {
            x1 = this.getStart().getX();
            breite = this.getSeitenlaenge();
        }
        int y1, hoehe;
        // Height -30 at y 100 gives top edge 70 and height 30.
        if (this.getSeitenlaenge2() < 0) {
            y1 = this.getStart().getY() + this.getSeitenlaenge2();
            hoehe = -this.getSeitenlaenge2();
        }
        else {
            y1 = this.getStart().getY();
            hoehe = this.getSeitenlaenge2();
        }
        g.setColor(getFuellfarbe());
        // Fill before outline keeps the border visible.
        g.fillRect(x1, y1, breite, hoehe);
        g.setColor(getLinienfarbe());
        g.drawRect(x1, y1, breite, hoehe);
    }

    /** Hiermit werden 4 Quadrate an den Ecken des 
     * Rechtecks gezeichnet. Dazu wird die gleiche
     * Methode genutzt wie bei Quadraten.
     * 
     */
    @Override
    public void markiere(Graphics g) {
        int x1, breite;
        // Same normalisation as in zeichne so the markers match the drawn corners.
        if (this.getSeitenlaenge() < 0) {
            x1 = this.getStart().getX() + this.getSeitenlaenge();
            breite = -this.getSeitenlaenge();
        }
        else {
            x1 = this.getStart().getX();
            breite = this.getSeitenlaenge();
        }
        int y1, hoehe;
        if (this.getSeitenlaenge2() < 0) {
            y1 = this.getStart().getY() + this.getSeitenlaenge2();
            hoehe = -this.getSeitenlaenge2();
        }
        else {
            y1 = this.getStart().getY();
            hoehe = this.getSeitenlaenge2();
        }
        g.setColor(Color.black);
        // Markers are 5x5, offset by 2 to centre them on each corner.
        g.fillRect(x1 - 2, y1 - 2, 5, 5);
        g.fillRect(x1 - 2, y1 + hoehe - 2, 5, 5);
        g.fillRect(x1 + breite - 2, y1 - 2, 5, 5);
        g.fillRect(x1 + breite - 2, y1 + hoehe - 2, 5, 5);
    }

    public int getSeitenlaenge2() {
        return seitenlaenge2;
    }

    public void setSeitenlaenge2(int seitenlaenge2) {
        this.seitenlaenge2 = seitenlaenge2;
    }
 
    /** Bestimmt die Entfernung zum Mittelpunkt des übergebenen
     * Punkts. 
     * Dazu wird die gleiche Methode benutzt wie bei quadraten.
     * @param p Der übergebene Punkt
     * @return Den errechneten Abstand
     */
    @Override
    public double abstand(Punkt p) {
        // Centre from the signed sides, so negative sides give the correct centre; odd lengths
        // round toward zero through integer division.
        Punkt m = new Punkt(this.getStart().getX() + this.getSeitenlaenge()/2,
                            this.getStart().getY() + this.getSeitenlaenge2()/2);
        return Math.sqrt((p.getX() - m.getX())
                * (p.getX() - m.getX())
                + (p.getY() - m.getY())
                * (p.getY() - m.getY()));
    }
}
