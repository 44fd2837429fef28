import javax.microedition.rms.RecordStore;

/**
 * Keeps the local Top Score table, the one string that Entername builds, in the phone's record
 * store, so it survives a restart.
 */
public class SaveGame {

    private static final String STORE = "Bushwhacking_N30";

    //keeps data in place of the string saved before
    public static void saveGame(String data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            byte[] bytes = data.getBytes("UTF-8");
            if (rs.getNumRecords() == 0) {
                rs.addRecord(bytes, 0, bytes.length);
            } else {
                rs.setRecord(1, bytes, 0, bytes.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Here is an exception in saving Game settings" + e);
        }
    }

    //returns the saved string, or null when nothing was saved yet
    public static String getGameData() {
        String data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(STORE, true);
            if (rs.getNumRecords() > 0) {
                data = new String(rs.getRecord(1), "UTF-8");
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Here is an exception in reading Game settings" + e);
        }
        return data;
    }
}
