/*
 * Demo mode gives level 1. Otherwise a key read from a file builds a PasswordCipher, three
 * configured codes are decrypted in turn, and each is passed with "ppd2.txt" to
 * UrlFirstLineReader, whose first line decides the level.
 */
package app.ui;

public final class LicenseLevelChecker {
    // Returns the licence level 1 to 3, or -1 when it cannot be determined
    static int resolveLicenseLevel() {
        Initializer.init();
        if (Config.demoMode) {
            return 1;
        } else {
            try {
                String key = FileContents.readKeyFile(AppConfig.baseDirPbin + "sounds/s5.au");
                PasswordCipher profile;
                String answer;
                // For the first code, "N" or "U" gives 1. For later codes, "U" gives that code's
                // level. At every step "F2" gives 2 and "F3" gives 3, and any other answer tries
                // the next code.
                if ((answer = UrlFirstLineReader.fetchFirstLine((profile = new PasswordCipher(key)).decrypt(Config.levelOneCode), "ppd2.txt")).equals("N")) {
                    return 1;
                }

                if (answer.equals("U")) {
                    return 1;
                }

                if (answer.equals("F2")) {
                    return 2;
                }

                if (answer.equals("F3")) {
                    return 3;
                }

                if ((answer = UrlFirstLineReader.fetchFirstLine(profile.decrypt(Config.levelTwoCode), "ppd2.txt")).equals("U")) {
                    return 2;
                }

                if (answer.equals("F2")) {
                    return 2;
                }

                if (answer.equals("F3")) {
                    return 3;
                }

                if ((answer = UrlFirstLineReader.fetchFirstLine(profile.decrypt(Config.levelThreeCode), "ppd2.txt")).equals("U")) {
                    return 3;
                }

                if (answer.equals("F2")) {
                    return 2;
                }

                if (answer.equals("F3")) {
                    return 3;
                }
            } catch (Exception e) {
                return -1;
            }

            return -1;
        }
    }
}
