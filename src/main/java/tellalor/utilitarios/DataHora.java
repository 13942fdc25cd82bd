package tellalor.utilitarios;

import java.sql.Time;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DataHora {

    public static final int DIFERENCA_SEGUNDOS = 0;
    public static final int DIFERENCA_MINUTOS = 1;
    public static final int DIFERENCA_HORAS = 2;
    public static final int DIFERENCA_DIAS = 3;
    public static final int DIA = 1, MES = 2, ANO = 3, HORA = 4, MINUTO = 5, SEGUNDO = 6;
    public static final String FORMATO_DATA_NFE_310 = "yyyy-MM-dd'T'HH:mm:ss";
    private static final Locale local = new Locale("pt", "BR");

    /**
     * Formata uma data
     * @param data
     * @param formato
     * @return
     */
    public static String formatarData(Date data, String formato) {
        return formatar(data, formato);
    }

    /**
     * A null date gives an empty string instead of an exception.
     */
    public static String formatar(Date data, String formato) {
        if (data == null) {
            return "";
        }

        return (new SimpleDateFormat(formato)).format(data);
    }

    /**
     * While the default zone is in daylight saving, one hour is subtracted so the local wall time
     * matches the fixed -03:00 offset appended below. The check looks at the current moment, not
     * at the date passed in.
     */
    public static String formatarDataNFe310(Date data) throws Exception {

        if (isHorarioVerao()) {
            data = DataHora.decrementarData(data, HORA, 1);
        }

        return (new SimpleDateFormat(FORMATO_DATA_NFE_310, local)).format(data) + "-03:00";
    }

    /**
     * Formata uma data
     * @param formatoAntigo
     * @param data
     * @param formatoNovo
     * @return
     * @throws Exception
     */
    public static String formatarData(String formatoAntigo, String data, String formatoNovo) throws Exception {
        return (new SimpleDateFormat(formatoNovo)).format((new SimpleDateFormat(formatoAntigo)).parse(data));
    }

    /**
     * Formata uma data de acordo com o tipo informado pelo usuário
     *
     * @param formato
     * @param data
     * @param tipo
     * @return
     * @throws Exception
     */
    public static String formatarData(String formato, String data, int tipo) throws Exception {
        Date now = (new SimpleDateFormat(formato)).parse(data);

        switch (tipo) {
            case DIA:
                return (DateFormat.getDateInstance(DateFormat.SHORT)).format(now);
            case MES:
                return (DateFormat.getDateInstance(DateFormat.MEDIUM)).format(now);
            case ANO:
                return (DateFormat.getDateInstance(DateFormat.LONG)).format(now);
            case HORA:
                return (DateFormat.getDateInstance(DateFormat.FULL)).format(now);
            default:
                return (DateFormat.getDateInstance(DateFormat.FULL)).format(now);
        }
    }

    public static String formatarData(String formato, Date data, int tipo) throws Exception {

        switch (tipo) {
            case DIA:
                return (DateFormat.getDateInstance(DateFormat.SHORT)).format(data);
            case MES:
                return (DateFormat.getDateInstance(DateFormat.MEDIUM)).format(data);
            case ANO:
                return (DateFormat.getDateInstance(DateFormat.LONG)).format(data);
            case HORA:
                return (DateFormat.getDateInstance(DateFormat.FULL)).format(data);
            default:
                return (DateFormat.getDateInstance(DateFormat.FULL)).format(data);
        }

    }

    public static boolean isHorarioVerao() {
        Calendar calendario = Calendar.getInstance(TimeZone.getDefault());
        calendario.setTime(new Date());
        int offset = calendario.get(Calendar.DST_OFFSET);

        return offset != 0;
    }

    /**
     * Cria um Objeto Date com base em uma String que possua mascara da data
     *
     * @param data
     * @param formato
     * @return
     * @throws Exception
     */
    public static Date parseDate(String data, String formato) throws Exception {
        return (new SimpleDateFormat(formato)).parse(data);
    }

    /**
     * Formata uma hora de acordo com o tipo informado pelo usuário
     *
     * @param formato
     * @param hora
     * @param tipo
     * @return
     * @throws Exception
     */
    public static String formatarHora(String formato, String hora, int tipo) throws Exception {
        Date now = (new SimpleDateFormat(formato)).parse(hora);

        switch (tipo) {
            case DIA:
                return (DateFormat.getTimeInstance(DateFormat.SHORT)).format(now);
            case MES:
                return (DateFormat.getTimeInstance(DateFormat.MEDIUM)).format(now);
            case ANO:
                return (DateFormat.getTimeInstance(DateFormat.LONG)).format(now);
            case HORA:
                return (DateFormat.getTimeInstance(DateFormat.FULL)).format(now);
            default:
                return (DateFormat.getDateInstance(DateFormat.FULL)).format(now);
        }
    }

    /**
     * Retorna a diferença entre duas horas informadas pelo usuário
     * @param mascaraData
     * @param horaInicial
     * @param horaFinal
     * @return
     * @throws Exception
     */
    public static String getDiferencaEntreHoras(String mascaraData, String horaInicial, String horaFinal) throws Exception {
        // The mask is parsed in GMT so both times become plain seconds since the epoch, with no
        // zone offset or daylight shift between them.
        SimpleDateFormat formato = new SimpleDateFormat(mascaraData);

        formato.setTimeZone(TimeZone.getTimeZone("GMT"));

        long segundoInicial = getSegundos(horaInicial, formato);
        long segundoFinal = getSegundos(horaFinal, formato);

        // The difference is written as two digits after "0000" so it can be read as HHmmss. For
        // example, 45 seconds gives "000045", which is 00:00:45.
        String dataTemp = "0000".concat(String.format("%02d", (segundoFinal - segundoInicial)));

        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");

        dataTemp = new SimpleDateFormat(mascaraData).format(sdf.parse(dataTemp));

        formato = null;

        return dataTemp;
    }

    private static long getSegundos(String hora, SimpleDateFormat formatter) throws Exception {
        long minutos = formatter.parse(hora).getTime() / 1000L;
        return minutos;
    }

    /**
     * Incrementar uma data
     * @param formato
     * @param data
     * @param campo
     * @param valor
     * @return
     * @throws Exception
     */
    public static String incrementarData(String formato, String data, int campo, int valor) throws Exception {

        SimpleDateFormat sd = new SimpleDateFormat(formato);

        return sd.format(DataHora.incrementarData(sd.parse(data), campo, valor));
    }

    public static Date incrementarData(Date data, int campo, int valor) throws Exception {
        // cria um objeto Calendar
        Calendar calendario = new GregorianCalendar();
        // configura o objeto de acordo com a data informada
        calendario.setTime(data);
        // adiciona valor ao intervalo especificado
        switch (campo) {
            case DIA:
                calendario.add(Calendar.DATE, valor);
                break;
            case MES:
                calendario.add(Calendar.MONTH, valor);
                break;
            case ANO:
                calendario.add(Calendar.YEAR, valor);
                break;
            case HORA:
                calendario.add(Calendar.HOUR, valor);
                break;
            case MINUTO:
                calendario.add(Calendar.MINUTE, valor);
                break;
            case SEGUNDO:
                calendario.add(Calendar.SECOND, valor);
                break;
        }
        // armazena a data incrementada em um objeto Date
        return calendario.getTime();
    }

    /**
     * Decrementar uma data
     * @param formato
     * @param data
     * @param campo
     * @param valor
     * @return
     * @throws Exception
     */
    public static String decrementarData(String formato, String data, int campo, int valor) throws Exception {

        SimpleDateFormat sd = new SimpleDateFormat(formato);

        return sd.format(DataHora.decrementarData(sd.parse(data), campo, valor));
    }

    public static Date decrementarData(Date data, int campo, int valor) throws Exception {
        // cria um objeto Calendar
        Calendar calendario = new GregorianCalendar();
        // configura o objeto de acordo com a data informada
        calendario.setTime(data);
        // adiciona valor ao intervalo especificado
        switch (campo) {
            case DIA:
                calendario.add(Calendar.DATE, valor * -1);
                break;
            case MES:
                calendario.add(Calendar.MONTH, valor * -1);
                break;
            case ANO:
                calendario.add(Calendar.YEAR, valor * -1);
                break;
            case HORA:
                calendario.add(Calendar.HOUR_OF_DAY, valor * -1);
                break;
            case MINUTO:
                calendario.add(Calendar.MINUTE, valor * -1);
                break;
            case SEGUNDO:
                calendario.add(Calendar.SECOND, valor * -1);
                break;
        }
        // armazena a data incrementada em um objeto Date
        return calendario.getTime();
    }

    /**
     * Incrementa uma hora
     *
     * @param formato
     * @param hora
     * @param campo 1 = hora, 2 = minuto, 3 = segundo
     * @param valor
     * @return
     * @throws Exception
     */
    public static String incrementarHora(String formato, String hora, int campo, int valor) throws Exception {

        SimpleDateFormat sd = new SimpleDateFormat(formato);

        // cria um objeto Calendar
        Calendar calendario = new GregorianCalendar();
        // configura o objeto de acordo com a hora informada
        calendario.setTime(sd.parse(hora));
        // adiciona valor ao intervalo especificado
        switch (campo) {
            case 1:
                calendario.add(Calendar.HOUR_OF_DAY, valor);
                break;
            case 2:
                calendario.add(Calendar.MINUTE, valor);
                break;
            case 3:
                calendario.add(Calendar.SECOND, valor);
                break;
        }

        // armazena a hora incrementada em um objeto Date
        return sd.format(calendario.getTime());
    }

    /**
     * Decrementa uma hora
     *
     * @param formato
     * @param hora
     * @param campo 1 = hora, 2 = minuto, 3 = segundo
     * @param valor
     * @param converterHora Se for true utiliza Calendar.HOUR (12h) se false
     * utiliza Calendar.HOUR_OF_DAY (24h)
     * @return
     * @throws Exception
     */
    public static String decrementarHora(String formato, String hora, int campo, int valor, boolean converterHora) throws Exception {

        SimpleDateFormat sd = new SimpleDateFormat(formato);
        int tipoHora = Calendar.HOUR_OF_DAY;
        // The result is HOUR_OF_DAY (0-23) when converterHora is false and HOUR (0-11) when it is
        // true.
        tipoHora = !converterHora & tipoHora == Calendar.HOUR_OF_DAY ? tipoHora : Calendar.HOUR;

        // cria um objeto Calendar
        Calendar calendario = new GregorianCalendar();
        // configura o objeto de acordo com a hora informada
        calendario.setTime(sd.parse(hora));
        // adiciona valor ao intervalo especificado
        switch (campo) {
            case 1:
                decrementarCalendar(calendario, tipoHora, valor);
                break;
            case 2:
                decrementarCalendar(calendario, Calendar.MINUTE, valor);
                break;
            case 3:
                decrementarCalendar(calendario, Calendar.SECOND, valor);
                break;
        }

        // armazena a hora incrementada em um objeto Date
        return sd.format(calendario.getTime().getTime());
    }

    /**
     * Uses roll, so only the given field changes and nothing carries into larger fields. Rolling
     * minute 00 back once gives 59 in the same hour. A valor of zero or less leaves the calendar
     * unchanged.
     */
    private static void decrementarCalendar(Calendar calendario, int campo, int valor) throws Exception {
        for (int i = 0; i < valor; i++) {
            calendario.roll(campo, false);
        }
    }

    public static String[] getTimeZones() throws Exception {
        return TimeZone.getAvailableIDs();
    }

    /**
     * Verifica se a data é válida
     *
     * @param formato
     * @return
     * @throws Exception
     */
    public static boolean dataValida(String formato, String data) throws Exception {
        SimpleDateFormat sd = new SimpleDateFormat(formato);
        // Non-lenient parsing makes an impossible date such as 31/02/2020 throw instead of rolling
        // into March. The method only ever returns true; an invalid date throws.
        sd.setLenient(false);
        sd.parse(data);
        sd = null;

        return true;
    }

    public static String converterDataEmString(String formato, Date data) {
        String retorno;

        try {
            // Any formatting failure, including a bad pattern, gives null.
            retorno = (new SimpleDateFormat(formato)).format(data);
        } catch (Exception ex) {
            retorno = null;
        }

        return retorno;
    }

    /**
     * Converte uma string em Date
     *
     * @param formato
     * @return
     */
    public static Date converterStringEmDate(String formato, String data) {
        Date retorno;

        try {
            // An unparseable value gives null instead of an exception.
            retorno = (new SimpleDateFormat(formato)).parse(data);
        } catch (Exception ex) {
            retorno = null;
        }

        return retorno;
    }

    /**
     * Converte uma string em Time
     * @param formato
     * @return
     */
    public static Time converterStringEmTime(String formato, String data) {
        Time retorno;

        try {
            Date date = (new SimpleDateFormat(formato)).parse(data);
            // Only the hour, minute and second are kept in the Time.
            retorno = new Time(date.getHours(), date.getMinutes(), date.getSeconds());
        } catch (Exception ex) {
            retorno = null;
        }

        return retorno;
    }

    /**
     * Retorna a data dividida por String (Dia, Mes, Ano)
     * @param formato
     * @return
     * @throws Exception
     */
    public static String[] getDividirData(String formato, String data) throws Exception {
        Calendar calendario = new GregorianCalendar();
        calendario.setTimeZone(TimeZone.getDefault());
        calendario.setTime((new SimpleDateFormat(formato)).parse(data));
        // Calendar.MONTH starts at zero, so 1 is added to give a month from 1 to 12. The array
        // order is day, month, year.
        String[] retorno = new String[]{String.valueOf(calendario.get(Calendar.DATE)), String.valueOf(calendario.get(Calendar.MONTH) + 1), String.valueOf(calendario.get(Calendar.YEAR))};
        calendario.clear();
        calendario = null;

        return retorno;
    }

    public static String[] getDividirData(String formato, String data, String timeZone) throws Exception {
        Calendar calendario = new GregorianCalendar();
        calendario.setTimeZone(TimeZone.getTimeZone(timeZone));
        calendario.setTime((new SimpleDateFormat(formato)).parse(data));
        String[] retorno = new String[]{String.valueOf(calendario.get(Calendar.DATE)), String.valueOf(calendario.get(Calendar.MONTH) + 1), String.valueOf(calendario.get(Calendar.YEAR))};
        calendario.clear();
        calendario = null;

        return retorno;
    }

    /**
     * Retorna a hora dividida por String (Hora, Minuto, Segundo)
     * @param formato
     * @return
     * @throws Exception
     */
    public static String[] getDividirHora(String formato, String hora, boolean converterHora) throws Exception {
        int tipoHora = Calendar.HOUR_OF_DAY;

        Calendar calendario = new GregorianCalendar();
        calendario.setTimeZone(TimeZone.getDefault());
        calendario.setTime((new SimpleDateFormat(formato)).parse(hora));
        // The result is HOUR_OF_DAY when converterHora is false and HOUR (0-11) when it is true.
        tipoHora = !converterHora & tipoHora == Calendar.HOUR_OF_DAY ? tipoHora : Calendar.HOUR;
        String[] retorno = new String[]{String.valueOf(calendario.get(tipoHora)), String.valueOf(calendario.get(Calendar.MINUTE)), String.valueOf(calendario.get(Calendar.SECOND))};
        calendario.clear();
        calendario = null;

        return retorno;
    }

    public static String[] getDividirHora(String formato, String hora, String timeZone, boolean converterHora) throws Exception {
        int tipoHora = Calendar.HOUR_OF_DAY;

        timeZone = (new Textos()).invalidarNull(true, timeZone, TimeZone.getDefault().getID());
        Calendar calendario = new GregorianCalendar();
        calendario.setTimeZone(TimeZone.getTimeZone(timeZone));
        calendario.setTime((new SimpleDateFormat(formato)).parse(hora));
        tipoHora = !converterHora & tipoHora == Calendar.HOUR_OF_DAY ? tipoHora : Calendar.HOUR;
        String[] retorno = new String[]{String.valueOf(calendario.get(tipoHora)), String.valueOf(calendario.get(Calendar.MINUTE)), String.valueOf(calendario.get(Calendar.SECOND))};
        calendario.clear();
        calendario = null;

        return retorno;
    }

    /**
     * Retorna a data atual
     * @param formato
     * @return
     * @throws Exception
     */
    public static String getDataAtual(String formato) throws Exception {
        return (new SimpleDateFormat(formato)).format(new Date());
    }

    /**
     * Retorna a hora atual
     * @param formato
     * @return
     * @throws Exception
     */
    public static String getHoraAtual(String formato) throws Exception {
        return (new SimpleDateFormat(formato)).format(new Date());
    }

    /**
     * Retorna um inteiro referente ao dia da semana, sendo domingo = 1,
     * segunda-feira = 2, terça-feira = 3, quarta-feira = 4, quinta-feira = 5,
     * sexta-feira = 6 e sabado = 7
     * @param data
     * @return
     * @throws Exception
     */
    public static int getDiaSemana(Date data) throws Exception {
        Calendar cal = new GregorianCalendar();
        cal.setTime(data);
        // Sunday is 1 and Saturday is 7.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Retorna o dia da semana por extenso
     *
     * @param formato
     * @param data
     * @return
     * @throws Exception
     */
    public static String getDiaSemana(String formato, String data) throws Exception {
        return DataHora.getDiaSemanaExtenso((new SimpleDateFormat(formato)).parse(data));
    }

    /**
     * Retorna o dia da semana por extenso
     * @param data
     * @return
     * @throws Exception
     */
    public static String getDiaSemanaExtenso(Date data) throws Exception {
        String dt = "";
        Calendar cal = new GregorianCalendar();
        cal.setTime(data);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        if (dayOfWeek == 1) {
            dt = "Domingo";
        } else if (dayOfWeek == 2) {
            dt = "Segunda-Feira";
        } else if (dayOfWeek == 3) {
            dt = "Terça-Feira";
        } else if (dayOfWeek == 4) {
            dt = "Quarta-Feira";
        } else if (dayOfWeek == 5) {
            dt = "Quinta-Feira";
        } else if (dayOfWeek == 6) {
            dt = "Sexta-Feira";
        } else if (dayOfWeek == 7) {
            dt = "Sábado";
        }

        cal.clear();
        cal = null;

        return dt;

    }

    /**
     * Verifica se é o último dia do mês
     * @param data
     * @return
     * @throws Exception
     */
    public static boolean isUltimoDiaMes(Date data) throws Exception {
        return DataHora.getnDia(data) == DataHora.getQuantidadeDiasMes(data);
    }

    /**
     * Retorna a quantidade de dias do mês
     * @param data
     * @return
     * @throws Exception
     */
    public static int getQuantidadeDiasMes(Date data) throws Exception {
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(data);

        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Retorna o mês por extenso
     *
     * @param formato
     * @param data
     * @return
     * @throws Exception
     */
    public static String getMesExtenso(String formato, String data) throws Exception {
        return DataHora.getMesExtenso((new SimpleDateFormat(formato)).parse(data));
    }

    /**
     * Retorna o mês por extenso
     *
     * @param data
     * @return
     * @throws Exception
     */
    public static String getMesExtenso(Date data) throws Exception {
        String dt = "";
        Calendar cal = new GregorianCalendar();
        cal.setTime(data);
        // Calendar.MONTH is zero-based, so 0 is January.
        int month = cal.get(Calendar.MONTH);

        if (month == 0) {
            dt = "Janeiro";
        } else if (month == 1) {
            dt = "Fevereiro";
        } else if (month == 2) {
            dt = "Março";
        } else if (month == 3) {
            dt = "Abril";
        } else if (month == 4) {
            dt = "Maio";
        } else if (month == 5) {
            dt = "Junho";
        } else if (month == 6) {
            dt = "Julho";
        } else if (month == 7) {
            dt = "Agosto";
        } else if (month == 8) {
            dt = "Setembro";
        } else if (month == 9) {
            dt = "Outubro";
        } else if (month == 10) {
            dt = "Novembro";
        } else if (month == 11) {
            dt = "Dezembro";
        }

        cal.clear();
        cal = null;

        return dt;

    }

    /**
     * Retorna a quantidade de dias do mês inserido
     * @param month
     * @param year
     * @return
     * @throws Exception
     */
    public static int getTotalDeDiasDoMes(int month, int year) throws Exception {
        // month must be 1-12; any other value throws ArrayIndexOutOfBoundsException. 2000 gets 29
        // days in February, but 1900 gets 28.
        int[] dom = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if ((year % 400) == 0) {
            // se for um ano bissexto
            dom[1] = 29;
        } else if ((year % 4) == 0 && (year % 100) != 0) {
            // se for um ano bissexto
            dom[1] = 29;
        }

        return dom[month - 1];
    }

    /**
     * Retorna se o ano é bisexto ou não
     * @param ano
     * @return
     * @throws Exception
     */
    public static boolean isBissexto(int ano) throws Exception {
        // Leap rule: divisible by 400, or divisible by 4 but not by 100. So 2000 and 2024 are leap
        // years and 1900 is not.
        if ((ano % 400) == 0) {
            // se for um ano bissexto
            return true;
        } else if ((ano % 4) == 0 && (ano % 100) != 0) {
            // se for um ano bissexto
            return true;
        } else {
            return false;
        }
    }

    /**
     * Retorna o tempo em segundos
     * @param data
     * @return
     */
    public static int getHoraEmSegundos(Date data) {
        Calendar calendario = new GregorianCalendar();
        calendario.setTime(data);
        // hora * 3600 = quantidade em segundos
        int hora = calendario.get(Calendar.HOUR_OF_DAY) * (60 * 60);
        int minuto = calendario.get(Calendar.MINUTE) * 60;
        int segundo = calendario.get(Calendar.SECOND) * 1;

        return hora + minuto + segundo;
    }

    /**
     * Retorna em inteiro o dia da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static int getnDia(Date data) throws Exception {
        return Integer.parseInt(DataHora.getDia(data));
    }

    /**
     * Retorna o dia da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static String getDia(Date data) throws Exception {
        return (new SimpleDateFormat("dd", local)).format(data);
    }

    /**
     * Retorna o mês da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static String getMes(Date data) throws Exception {
        return (new SimpleDateFormat("MM", local)).format(data);
    }

    /**
     * Retorna o ano da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static String getAno(Date data) throws Exception {
        return (new SimpleDateFormat("yyyy", local)).format(data);
    }

    /**
     * Retorna a diferença entre duas datas
     * @param dataInicial
     * @param dataFinal
     * @param tipoDiferenca
     * @return
     * @throws Exception
     */
    public static Long getDiferencaEntreDatas(Date dataInicial, Date dataFinal, int tipoDiferenca) throws Exception {

        // Returns null if either date is null or if tipoDiferenca is unknown.
        if (dataInicial == null || dataFinal == null) {
            return null;
        }

        // For a day count, both dates are cut to midnight by formatting and reparsing them, so the
        // time of day cannot shift the result.
        if (tipoDiferenca == DIFERENCA_DIAS) {
            dataInicial = parseDate(converterDataEmString("dd/MM/yyyy", dataInicial), "dd/MM/yyyy");
            dataFinal = parseDate(converterDataEmString("dd/MM/yyyy", dataFinal), "dd/MM/yyyy");
        }

        // The result is initial minus final, so it is positive when dataInicial is later. Long
        // division truncates toward zero, so 90 minutes in hours gives 1.
        Long dias = dataInicial.getTime() - dataFinal.getTime();

        switch (tipoDiferenca) {
            case DIFERENCA_SEGUNDOS:
                return (dias / 1000);
            case DIFERENCA_MINUTOS:
                return (dias / 60000);
            case DIFERENCA_HORAS:
                return (dias / 3600000);
            case DIFERENCA_DIAS:
                return Math.round(dias / 86400000.0);
            default:
                return null;
        }

    }

    /**
     * Retorna o primeiro dia do mês da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static Date getPrimeiroDiaMes(Date data) throws Exception {
        String dia = "01";
        String mes = DataHora.getMes(data);
        String ano = DataHora.getAno(data);

        return DataHora.parseDate(dia.concat(mes).concat(ano), "ddMMyyyy");
    }

    /**
     * Retorna o primeiro dia do mês anterior ao mês da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static Date getPrimeiroDiaMesAnterior(Date data) throws Exception {
        // Calendar clamps the day when the month is shorter, so 31 March goes to the last day of
        // February before the first day is taken.
        data = DataHora.decrementarData(data, DataHora.MES, 1);

        return DataHora.getPrimeiroDiaMes(data);
    }

    /**
     * Retorna o último dia do mês anterior ao mês da data informada
     *
     * @param data
     * @return
     * @throws Exception
     */
    public static Date getUltimoDiaMesAnterior(Date data) throws Exception {
        data = DataHora.decrementarData(data, DataHora.MES, 1);

        return getUltimoDiaMes(data);
    }

    /**
     * Retorna o último dia do mês da data informada
     * @param data
     * @return
     * @throws Exception
     */
    public static Date getUltimoDiaMes(Date data) throws Exception {
        // The month's day count is padded to two digits and rebuilt as ddMMyyyy, which gives
        // midnight of the last day.
        String dia = Textos.formatar(getQuantidadeDiasMes(data), 2, 0, 0);
        String mes = DataHora.getMes(data);
        String ano = DataHora.getAno(data);

        return DataHora.parseDate(dia.concat(mes).concat(ano), "ddMMyyyy");
    }

    public static String getMesExtenso(int mes, int mesExtra) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
