/*
 * Picks a checker for one of 27 two-letter codes and returns it as an InscricaoEstadual, so
 * callers choose the code first and then call isValida on the result. The class is abstract and
 * has only a static method, so it is used without instances and keeps no state between calls. Each
 * call builds a fresh checker object.
 */
package tellalor.utilitarios.IE;

public abstract class Factory {
    /**
     * Matching is exact and case-sensitive, so "sp" or " SP" fall through to null. A null argument
     * makes the string switch throw NullPointerException before any case is tried.
     */
    public static InscricaoEstadual getInstance(String UF) {
        // Stays null when no case matches, because the switch has no default branch.
        InscricaoEstadual ie = null;

        switch (UF) {
            case "AC":
                ie = new InscricaoEstadualAC();
                break;
            case "AL":
                ie = new InscricaoEstadualAL();
                break;
            case "AP":
                ie = new InscricaoEstadualAP();
                break;
            case "AM":
                ie = new InscricaoEstadualAM();
                break;
            case "BA":
                ie = new InscricaoEstadualBA();
                break;
            case "CE":
                ie = new InscricaoEstadualCE();
                break;
            case "DF":
                ie = new InscricaoEstadualDF();
                break;
            case "ES":
                ie = new InscricaoEstadualES();
                break;
            case "GO":
                ie = new InscricaoEstadualGO();
                break;
            case "MA":
                ie = new InscricaoEstadualMA();
                break;
            case "MT":
                ie = new InscricaoEstadualMT();
                break;
            case "MS":
                ie = new InscricaoEstadualMS();
                break;
            case "MG":
                ie = new InscricaoEstadualMG();
                break;
            case "PA":
                ie = new InscricaoEstadualPA();
                break;
            case "PB":
                ie = new InscricaoEstadualPB();
                break;
            case "PR":
                ie = new InscricaoEstadualPR();
                break;
            case "PE":
                ie = new InscricaoEstadualPE();
                break;
            case "PI":
                ie = new InscricaoEstadualPI();
                break;
            case "RJ":
                ie = new InscricaoEstadualRJ();
                break;
            case "RN":
                ie = new InscricaoEstadualRN();
                break;
            case "RS":
                ie = new InscricaoEstadualRS();
                break;
            case "RO":
                ie = new InscricaoEstadualRO();
                break;
            case "RR":
                ie = new InscricaoEstadualRR();
                break;
            case "SC":
                ie = new InscricaoEstadualSC();
                break;
            case "SP":
                ie = new InscricaoEstadualSP();
                break;
            case "SE":
                ie = new InscricaoEstadualSE();
                break;
            case "TO":
                ie = new InscricaoEstadualTO();
                break;
        }

        // Callers must check for null before calling isValida; for example, getInstance("XX")
        // returns null.
        return ie;
    }

}
