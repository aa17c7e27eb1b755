/** Punkte
 * sind durch ihre x- und y-Koordinate gegeben.
 */
public class Punkt {

    private int x;
    private int y;

    /**
    * Ein Punkt wird durch seine
    * Koordinaten gegeben.
    * @param x
    * @param y
    */
    public Punkt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    /**
     * Changes this point in place; every object sharing it sees the new value.
     */
    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
